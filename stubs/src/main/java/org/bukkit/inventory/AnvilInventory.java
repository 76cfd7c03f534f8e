// Stand-in for the server API's AnvilInventory: only the type this project's anvil event carries.
package org.bukkit.inventory;

public interface AnvilInventory extends Inventory {
}
