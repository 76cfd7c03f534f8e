// Stand-in for the server's player inventory: slots 0-35 (0 held), 36-39 armour, 40 the off hand.
package org.bukkit.craftbukkit.v1_12_R1.inventory;

import org.bukkit.Material;
import org.bukkit.entity.HumanEntity;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class CraftInventoryPlayer extends CraftInventory implements PlayerInventory {
    private static final int OFF_HAND = 40;

    public CraftInventoryPlayer(HumanEntity holder) {
        super(InventoryType.PLAYER, new ItemStack[41], holder, "container.inventory");
    }

    private ItemStack orAir(ItemStack item) {
        return item == null ? new ItemStack(Material.AIR) : item;
    }

    public int firstEmpty() {
        int slot = super.firstEmpty();
        return slot < 36 ? slot : -1;
    }

    public ItemStack getItemInMainHand() {
        // The main hand is always slot 0; the real inventory uses the selected hotbar slot.
        return orAir(getItem(0));
    }

    public void setItemInMainHand(ItemStack item) {
        setItem(0, item);
    }

    public ItemStack getItemInOffHand() {
        return orAir(getItem(OFF_HAND));
    }

    public void setItemInOffHand(ItemStack item) {
        setItem(OFF_HAND, item);
    }

    public void setItem(EquipmentSlot slot, ItemStack item) {
        setItem(slot == EquipmentSlot.HAND ? 0 : OFF_HAND, item);
    }
}
