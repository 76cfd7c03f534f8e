/*
 * Applies custom pickaxe effects when a block breaks and empties the anvil result for custom
 * pickaxes. onItemUse looks up the held item in the manager, turns normal drops off, then branches
 * on the effect. RADIUS breaks a cube of blocks and SPAWNER turns a spawner into an item. REGION,
 * and MELT where the player may build, go on to a step that clears the block and restores it after
 * a delay. WorldGuard build rights gate RADIUS, MELT and SPAWNER, and breaks in worlds named under
 * disallowed_worlds in the core config are ignored.
 */
package me.solrovo.moreitems.items.pickaxe.listener;

import com.google.common.collect.ImmutableList;
import com.sk89q.worldguard.bukkit.WorldGuardPlugin;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import me.solrovo.api.utils.bukkit.ItemBuilder;
import me.solrovo.core.AkyloffCore;
import me.solrovo.moreitems.AkyloffMoreItems;
import me.solrovo.moreitems.api.CustomItemType;
import me.solrovo.moreitems.api.MoreItemsAPI;
import me.solrovo.moreitems.items.pickaxe.CraftCustomPickaxe;
import me.solrovo.moreitems.manager.MoreItemsManager;
import me.solrovo.moreitems.util.ItemNBTWrapper;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.inventory.PrepareAnvilEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.material.MaterialData;

public class PickaxeListener implements Listener {

    private final MoreItemsManager MANAGER = MoreItemsAPI.getMoreItemsManager();

    public PickaxeListener() {
        Bukkit.getPluginManager().registerEvents(this, AkyloffMoreItems.getPlugin());
    }

    @EventHandler
    public void onItemUse(BlockBreakEvent event) {
        Player player = event.getPlayer();
        // getWorlds rereads the config on each break; the null check guards getItemInHand before
        // the manager lookup.
        if (this.getWorlds().contains(player.getWorld()) || player.getItemInHand() == null) return;

        CraftCustomPickaxe customItem = (CraftCustomPickaxe) this.MANAGER.getItem(CustomItemType.PICKAXE, player.getItemInHand());
        if (customItem == null) return;

        // Normal drops are turned off for every custom pickaxe, before the effect is known. MELT
        // and SPAWNER spawn their own drops; RADIUS turns them back on where it does nothing.
        event.setDropItems(false);
        Block    block    = event.getBlock();
        // Type and location are captured before the block changes, so the delayed restore can put
        // the original type back.
        Material material = block.getType();
        Location location = block.getLocation();

        switch (customItem.getPickaxeEffect()) {
            case REGION: {
                break; }
            case RADIUS: {
                // Where the player cannot build, or in a world whose name contains the_end, the
                // break goes ahead as a normal one with its drops.
                if (!WorldGuardPlugin.inst().canBuild(player, block) || player.getWorld().getName().contains("the_end")) {
                    event.setDropItems(true); return; }

                // With data "x | 2" the radius is 2, giving a 5 by 5 by 5 cube of 125 blocks.
                // Liquids, bedrock and blocks the player cannot build on are left, and the rest
                // drop their items; returning skips the restore step.
                int radius = Integer.parseInt(customItem.getPickaxeData().split(" \\| ")[1]);
                this.getNearbyBlocks(block.getLocation(), radius).stream()
                        .filter(nearbyBlock -> !nearbyBlock.isLiquid() && nearbyBlock.getType() != Material.BEDROCK)
                        .filter(nearbyBlock -> WorldGuardPlugin.inst().canBuild(player, nearbyBlock))
                        .forEach(Block::breakNaturally); return; }
            case MELT: {
                // Without build rights the handler returns with drops still off.
                if (!WorldGuardPlugin.inst().canBuild(player, block)) return;
                // Only these four types give a smelted drop, and any other block breaks with
                // nothing dropped; MELT then goes on to the restore step.
                if (block.getType() == Material.IRON_ORE) block.getWorld().dropItem(block.getLocation(), new ItemStack(Material.IRON_INGOT));
                if (block.getType() == Material.GOLD_ORE) block.getWorld().dropItem(block.getLocation(), new ItemStack(Material.GOLD_INGOT));
                if (block.getType() == Material.COBBLESTONE) block.getWorld().dropItem(block.getLocation(), new ItemStack(Material.STONE));
                if (block.getType() == Material.SAND) block.getWorld().dropItem(block.getLocation(), new ItemStack(Material.GLASS));
                break; }
            case SPAWNER: {
                if (!WorldGuardPlugin.inst().canBuild(player, block)) return;

                if (block.getType() == Material.MOB_SPAWNER) {
                    ItemStack itemStack = this.createSpawner(block);
                    block.setType(Material.AIR);

                    block.getWorld().dropItem(block.getLocation(), itemStack);
                    // Wears the pickaxe by half its maximum durability in integer math, so a
                    // maximum of 1561 adds 780.
                    player.getItemInHand().setDurability((short) (player.getItemInHand().getDurability() + player.getItemInHand().getType().getMaxDurability() / 2));
                } return; }
            default:
                return;
        }

        // Blocks not in getMaterials are cleared now and reset to their old type later; data "x |
        // 30" gives 30 * 20 = 600 ticks.
        if (!this.getMaterials().contains(block.getType())) {
            block.setType(Material.AIR);
            Bukkit.getScheduler().runTaskLater(AkyloffMoreItems.getPlugin(), () -> location.getBlock().setType(material), Integer.parseInt(customItem.getPickaxeData().split(" \\| ")[1]) * 20L);
        }}

    @EventHandler
    public void onRepairPickaxe(PrepareAnvilEvent event) {
        ItemStack itemStack = event.getInventory().getItem(0);
        // Slot 0 is the anvil's first input, and only types whose name contains PICKAXE are
        // checked.
        if (itemStack == null || !itemStack.getType().name().contains("PICKAXE")) return;

        ItemNBTWrapper nbtItem = new ItemNBTWrapper(itemStack);
        if (!nbtItem.hasNbtKey("custom-item")) return;

        // A null result leaves the anvil's output empty, so a tagged pickaxe cannot be repaired or
        // combined there.
        event.setResult(null);
    }

    private ItemStack createSpawner(Block block) {
        ItemBuilder itemBuilder = ItemBuilder.builder(Material.MOB_SPAWNER);
        // The item's MaterialData copies the broken block's type id and data value.
        itemBuilder.setData(new MaterialData(block.getTypeId(), block.getData()));
        return itemBuilder.build();
    }

    private List<World> getWorlds() {
        // Names of worlds that are not loaded map to null and are dropped.
        return AkyloffCore.getPlugin(AkyloffCore.class).getConfig().getStringList("disallowed_worlds")
                .stream()
                .map(Bukkit::getWorld)
                .filter(Objects::nonNull)
                .collect(Collectors.toList());
    }

    /**
     * Returns every block in the cube of edge 2 * radius + 1 centred on location, the centre
     * included; radius 0 yields just that block, a negative radius none.
     */
    private List<Block> getNearbyBlocks(Location location, int radius) {
        List<Block> blocks = new ArrayList<>();
        for (int x = location.getBlockX() - radius; x <= location.getBlockX() + radius; x++) {
            for (int y = location.getBlockY() - radius; y <= location.getBlockY() + radius; y++) {
                for (int z = location.getBlockZ() - radius; z <= location.getBlockZ() + radius; z++) {
                    blocks.add(location.getWorld().getBlockAt(x, y, z));
                }}}
        return blocks;
    }

    /**
     * These are the types the restore step leaves alone; a new list is built on each call.
     */
    private List<Material> getMaterials() {
        return ImmutableList.of(
                Material.DARK_OAK_DOOR,
                Material.APPLE,
                Material.WOOD, Material.MOB_SPAWNER,
                Material.ACACIA_DOOR,
                Material.BIRCH_DOOR,
                Material.IRON_DOOR,
                Material.IRON_TRAPDOOR,
                Material.DISPENSER,
                Material.SKULL,
                Material.SKULL_ITEM,
                Material.HOPPER,
                Material.CHEST,
                Material.GRAY_SHULKER_BOX,
                Material.GREEN_SHULKER_BOX,
                Material.LIGHT_BLUE_SHULKER_BOX,
                Material.LIME_SHULKER_BOX,
                Material.MAGENTA_SHULKER_BOX,
                Material.ORANGE_SHULKER_BOX,
                Material.PINK_SHULKER_BOX,
                Material.PURPLE_SHULKER_BOX,
                Material.RED_SHULKER_BOX,
                Material.SHULKER_SHELL,
                Material.SILVER_SHULKER_BOX,
                Material.WHITE_SHULKER_BOX,
                Material.YELLOW_SHULKER_BOX,
                Material.CYAN_SHULKER_BOX,
                Material.BLACK_SHULKER_BOX,
                Material.BROWN_SHULKER_BOX,
                Material.BLUE_SHULKER_BOX,
                Material.TRAPPED_CHEST,
                Material.FURNACE,
                Material.BURNING_FURNACE,
                Material.BREWING_STAND);
    }
}
