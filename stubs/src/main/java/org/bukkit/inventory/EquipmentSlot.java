// Stand-in for the server API's EquipmentSlot: only the hands this project uses.
package org.bukkit.inventory;

public enum EquipmentSlot {
    HAND
}
