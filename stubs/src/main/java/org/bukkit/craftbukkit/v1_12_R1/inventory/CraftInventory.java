// Stand-in for the server's inventory (CraftInventory): slots holding copies of the stacks put in.
package org.bukkit.craftbukkit.v1_12_R1.inventory;

import java.util.HashMap;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Getter;

import org.bukkit.Material;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.ItemStack;

@Getter
@AllArgsConstructor
public class CraftInventory implements Inventory {
    private final InventoryType type;
    @Getter(AccessLevel.NONE)
    private final ItemStack[] items;
    private final InventoryHolder holder;
    private final String title;

    public int getSize() {
        return items.length;
    }

    public ItemStack getItem(int index) {
        return items[index];
    }

    public void setItem(int index, ItemStack item) {
        boolean empty = item == null || item.getType() == Material.AIR || item.getAmount() <= 0;
        items[index] = empty ? null : item.clone();
    }

    public HashMap<Integer, ItemStack> addItem(ItemStack... added) {
        HashMap<Integer, ItemStack> left = new HashMap<>();
        for (int i = 0; i < added.length; i++) {
            // Each stack takes a whole empty slot; unlike the real inventory, it is never merged
            // into a partial stack of the same item.
            int slot = firstEmpty();
            if (slot == -1) {
                left.put(i, added[i]);
            } else {
                setItem(slot, added[i]);
            }
        }
        return left;
    }

    public int firstEmpty() {
        for (int i = 0; i < items.length; i++) {
            if (items[i] == null) {
                return i;
            }
        }
        return -1;
    }
}
