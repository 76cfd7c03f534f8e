// Stand-in for the server's player (CraftPlayer): inventories, game mode, op and the messages received.
package org.bukkit.craftbukkit.v1_12_R1.entity;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_12_R1.inventory.CraftInventory;
import org.bukkit.craftbukkit.v1_12_R1.inventory.CraftInventoryPlayer;
import org.bukkit.craftbukkit.v1_12_R1.inventory.CraftInventoryView;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

@Getter
public class CraftPlayer extends CraftLivingEntity implements Player {
    private final PlayerInventory inventory = new CraftInventoryPlayer(this);
    private final Inventory enderChest = new CraftInventory(InventoryType.ENDER_CHEST, new ItemStack[27], this,
            "container.enderchest");
    private InventoryView openInventory = new CraftInventoryView(inventory);
    @Setter
    private GameMode gameMode = GameMode.SURVIVAL;
    @Setter
    private boolean op;
    private final List<String> messages = new ArrayList<>();

    public CraftPlayer(String name, Location location) {
        super(EntityType.PLAYER, name, location);
    }

    public InventoryView openInventory(Inventory opened) {
        return openInventory = new CraftInventoryView(opened);
    }

    public ItemStack getItemInHand() {
        return inventory.getItemInMainHand();
    }

    public void setItemInHand(ItemStack item) {
        inventory.setItemInMainHand(item);
    }

    public boolean isOnline() {
        return Bukkit.getOnlinePlayers().contains(this);
    }

    public void sendMessage(String message) {
        System.out.println("[" + getName() + "] " + message);
        messages.add(message);
    }

    public boolean hasPermission(String name) {
        // Every permission is granted exactly when the player is op; the real server checks
        // permission nodes and their defaults.
        return op;
    }
}
