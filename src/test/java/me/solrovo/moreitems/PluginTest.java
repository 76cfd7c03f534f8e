/*
 * Gives each test a fresh server in its own temp folder, with a world named "world" and the player
 * Steve at (0.5, 64, 0.5). The helpers used by every test class fetch registered items, call
 * events, right-click, check positions and advance ticks.
 */
package me.solrovo.moreitems;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import me.solrovo.moreitems.api.MoreItemsAPI;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_12_R1.CraftServer;
import org.bukkit.craftbukkit.v1_12_R1.CraftWorld;
import org.bukkit.craftbukkit.v1_12_R1.entity.CraftPlayer;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.io.TempDir;

/**
 * Starts the plug-in on the stand-in server as the start command does, with one world and one player.
 */
public abstract class PluginTest {
    /**
     * JUnit gives every test a new empty folder, so written files and plug-in data never carry
     * over.
     */
    @TempDir
    File folder;
    protected CraftServer server;
    protected CraftWorld world;
    protected CraftPlayer player;

    /** Starts with the default items.yml. */
    protected void start() {
        // The manager is static; each start begins with the items of its own items.yml.
        MoreItemsAPI.getMoreItemsManager().getItems().clear();
        // The server is started on the temp folder, so the plug-in's data folder is
        // plugins/AkyloffMoreItems inside it.
        server = CraftServer.start(folder);
        world = server.addWorld("world");
        // Steve joins with nothing in his inventory, which the firstEmpty() == 0 checks rely on.
        player = server.join("Steve", new Location(world, 0.5, 64, 0.5));
    }

    /** Starts with the given items.yml in the data folder, which the plug-in then keeps. */
    protected void start(String itemsYml) throws IOException {
        // The file must exist before start, so the plug-in loads it instead of the default
        // items.yml.
        final File file = new File(folder, "plugins/AkyloffMoreItems/items.yml");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), itemsYml.getBytes(StandardCharsets.UTF_8));
        start();
    }

    protected ItemStack item(String id) {
        // Returns a clone so tests can change the amount or meta without touching the registered
        // stack; an unknown id throws NullPointerException here.
        return MoreItemsAPI.getMoreItemsManager().getItem(id).getItem().clone();
    }

    protected <T extends Event> T call(T event) {
        // Runs every registered listener synchronously, so the event's fields already hold their
        // results when it is returned.
        Bukkit.getPluginManager().callEvent(event);
        return event;
    }

    /** Puts the stack in the player's main hand and right-clicks with it. */
    protected ItemStack rightClick(ItemStack itemStack) {
        player.getInventory().setItemInMainHand(itemStack);
        // The event gets the stack read back from the hand, and the same object is returned, so
        // amount checks see what the listener left in the hand.
        final ItemStack held = player.getInventory().getItemInMainHand();
        call(new PlayerInteractEvent(player, Action.RIGHT_CLICK_AIR, held, EquipmentSlot.HAND));
        return held;
    }

    protected static void assertAt(double x, double y, double z, Location location) {
        // Positions are compared to within 1e-9 per axis.
        assertArrayEquals(new double[] {x, y, z}, new double[] {location.getX(), location.getY(), location.getZ()}, 1e-9);
    }

    protected void tick(int ticks) {
        // Each server tick is one game tick, and 20 ticks make a second in these tests.
        for (int i = 0; i < ticks; i++) server.tick();
    }
}
