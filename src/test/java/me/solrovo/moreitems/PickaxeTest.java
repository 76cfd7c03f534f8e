/*
 * Checks the custom pickaxes through BlockBreakEvent, with the pickaxe held in Steve's main hand.
 * REGION removes the block without drops and puts it back after 100 ticks. MELT drops the smelted
 * item, SPAWNER turns a spawner into an item, and RADIUS breaks a 3×3×3 cube. The tests also cover
 * the limits: WorldGuard regions of others, disallowed worlds, the End, and the anvil, where a
 * custom pickaxe gets no result.
 */
package me.solrovo.moreitems;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import com.google.common.collect.ImmutableMap;
import com.sk89q.worldguard.bukkit.WorldGuardPlugin;

import me.solrovo.core.AkyloffCore;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.craftbukkit.v1_12_R1.inventory.CraftInventoryAnvil;
import org.bukkit.entity.Item;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.inventory.PrepareAnvilEvent;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

class PickaxeTest extends PluginTest {

    @Test
    void regionRemovesTheBlockWithoutDropsAndPutsItBackAfterTheSeconds() {
        start();

        // Calling the event does not break the block itself, so any change to the block here comes
        // from the pickaxe.
        final BlockBreakEvent event = breakWith("region_pickaxe", block(0, 64, 0, Material.STONE));

        assertFalse(event.isDropItems());
        assertEquals(Material.AIR, event.getBlock().getType());
        // At 20 ticks a second, 100 ticks is five seconds: after 99 the spot is still air, and
        // after 100 it is stone again.
        tick(99);
        assertEquals(Material.AIR, event.getBlock().getType());
        tick(1);
        assertEquals(Material.STONE, event.getBlock().getType());
        // A listed block is left to break as usual, and nothing is put back.
        assertEquals(Material.CHEST, breakWith("region_pickaxe", block(2, 64, 0, Material.CHEST)).getBlock().getType());
    }

    @Test
    void meltDropsTheSmeltedItemAndSpawnerTurnsASpawnerIntoAnItem() {
        start();

        // Both breaks happen before any tick, so the later checks compare a restored ore with a
        // spawner that is gone for good.
        final Block ore = breakWith("melt_pickaxe", block(0, 64, 0, Material.IRON_ORE)).getBlock();
        final Block spawner = breakWith("spawner_pickaxe", block(2, 64, 0, Material.MOB_SPAWNER)).getBlock();

        // The drops are the smelted ingot, not the ore, and the spawner as an item.
        assertEquals(Arrays.asList(Material.IRON_INGOT, Material.MOB_SPAWNER), drops());
        assertEquals(Material.AIR, spawner.getType());
        tick(100);
        assertEquals(Material.IRON_ORE, ore.getType());
        // Unlike the ore, the broken spawner is not put back after 100 ticks.
        assertEquals(Material.AIR, spawner.getType());
        // The held pickaxe wears by half its durability; the registered one is left as it is.
        assertEquals(780, player.getInventory().getItemInMainHand().getDurability());
        // item() hands out clones, so only the held copy wore.
        assertEquals(0, item("spawner_pickaxe").getDurability());
    }

    @Test
    void radiusBreaksTheCubeButNotLiquidsBedrockOrAnotherOnesRegion() {
        start();
        // Fills the 27 blocks around (0, 64, 0).
        for (int x = -1; x <= 1; x++) for (int y = 63; y <= 65; y++) for (int z = -1; z <= 1; z++) block(x, y, z, Material.STONE);
        block(-1, 63, -1, Material.BEDROCK);
        block(-1, 63, 0, Material.WATER);
        // A region on one block, (1, 65, 1), whose members list is empty, so Steve may not break
        // inside it.
        WorldGuardPlugin.inst().getConfig().set("regions", Collections.singletonList(ImmutableMap.of(
                "world", "world", "min", Arrays.asList(1, 65, 1), "max", Arrays.asList(1, 65, 1), "members", Collections.emptyList())));

        breakWith("radius_pickaxe", world.getBlockAt(0, 64, 0));

        assertEquals(Material.BEDROCK, world.getBlockAt(-1, 63, -1).getType());
        assertEquals(Material.WATER, world.getBlockAt(-1, 63, 0).getType());
        assertEquals(Material.STONE, world.getBlockAt(1, 65, 1).getType());
        // 27 blocks minus the bedrock, the water and the block in the region leaves 24 drops.
        assertEquals(24, drops().size());
    }

    @Test
    void nothingHappensInADisallowedWorldOrInsideAnotherOnesRegion() {
        start();
        // This region has no members key at all, and the spawner inside it is still left alone.
        WorldGuardPlugin.inst().getConfig().set("regions", Collections.singletonList(ImmutableMap.of(
                "world", "world", "min", Arrays.asList(0, 64, 0), "max", Arrays.asList(0, 64, 0))));
        assertEquals(Material.MOB_SPAWNER, breakWith("spawner_pickaxe", block(0, 64, 0, Material.MOB_SPAWNER)).getBlock().getType());

        AkyloffCore.getPlugin(AkyloffCore.class).getConfig().set("disallowed_worlds", Collections.singletonList("world"));
        final BlockBreakEvent event = breakWith("region_pickaxe", block(2, 64, 0, Material.STONE));
        // In a disallowed world the event is left as it is: drops stay on, the block is untouched,
        // and nothing is dropped by the plug-in.
        assertTrue(event.isDropItems());
        assertEquals(Material.STONE, event.getBlock().getType());
        assertTrue(drops().isEmpty());

        // In the end, RADIUS does nothing and the block breaks with its drops.
        player.teleport(new Location(server.addWorld("world_the_end"), 0.5, 64, 0.5));
        assertTrue(breakWith("radius_pickaxe", player.getWorld().getBlockAt(0, 64, 0)).isDropItems());
    }

    @Test
    void aCustomPickaxeInAnAnvilGetsNoResult() {
        start();
        final CraftInventoryAnvil anvil = new CraftInventoryAnvil();
        anvil.setItem(0, item("region_pickaxe"));
        final ItemStack result = new ItemStack(Material.DIAMOND_PICKAXE);

        // With a custom pickaxe in the first anvil slot the result is cleared to null.
        assertNull(call(new PrepareAnvilEvent(anvil, result)).getResult());
        anvil.setItem(0, new ItemStack(Material.DIAMOND_PICKAXE));
        // A plain pickaxe leaves the offered result as the same object.
        assertSame(result, call(new PrepareAnvilEvent(anvil, result)).getResult());
    }

    private Block block(int x, int y, int z, Material material) {
        final Block block = world.getBlockAt(x, y, z);
        block.setType(material);
        return block;
    }

    private BlockBreakEvent breakWith(String pickaxe, Block block) {
        // The pickaxe is read from the main hand, so it has to be placed there before the event.
        player.getInventory().setItemInMainHand(item(pickaxe));
        return call(new BlockBreakEvent(block, player));
    }

    private List<Material> drops() {
        // Lists the materials of all item entities in the world, that is, every drop.
        return world.getEntities().stream().filter(entity -> entity instanceof Item)
                .map(entity -> ((Item) entity).getItemStack().getType()).collect(Collectors.toList());
    }
}
