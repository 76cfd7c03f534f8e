// Stand-in for the server API's PlayerInteractEvent: only what this project calls.
package org.bukkit.event.player;

import lombok.Getter;

import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;

@Getter
public class PlayerInteractEvent extends PlayerEvent {
    private final Action action;
    private final ItemStack item;
    private final EquipmentSlot hand;

    /**
     * Unlike Bukkit's constructor, this one takes no clicked block or block face.
     */
    public PlayerInteractEvent(Player who, Action action, ItemStack item, EquipmentSlot hand) {
        super(who);
        this.action = action;
        this.item = item;
        this.hand = hand;
    }
}
