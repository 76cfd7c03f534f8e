// Stand-in for the server API's PlayerInventory: only what this project calls.
package org.bukkit.inventory;

public interface PlayerInventory extends Inventory {
    ItemStack getItemInMainHand();

    void setItemInMainHand(ItemStack item);

    ItemStack getItemInOffHand();

    void setItemInOffHand(ItemStack item);

    void setItem(EquipmentSlot slot, ItemStack item);
}
