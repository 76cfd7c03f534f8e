/*
 * Turns a right-click with a registered throwing item into a thrown projectile. onItemUse takes
 * one item from the used hand, and throwItem spawns a small invisible stand holding a clone of the
 * registered item. checkItem then moves the stand every tick, spinning its arm and advancing it
 * along the player's look vector, which sinks a little each tick. When the stand touches a
 * damageable entity other than the thrower, a solid block or a block below Y 0, it is removed and
 * the item is given back. Damage or Fire Aspect fire is then applied. The listener registers
 * itself with Bukkit when constructed.
 */
package me.solrovo.moreitems.items.item.listener;

import me.solrovo.api.AkyloffAPI;
import me.solrovo.api.entity.EntityAPI;
import me.solrovo.api.entity.stand.CustomStand;
import me.solrovo.moreitems.AkyloffMoreItems;
import me.solrovo.moreitems.api.CustomItemType;
import me.solrovo.moreitems.api.MoreItemsAPI;
import me.solrovo.moreitems.items.item.CraftThrowingItem;
import me.solrovo.moreitems.manager.MoreItemsManager;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Damageable;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.util.EulerAngle;
import org.bukkit.util.Vector;

public class ThrowingItemListener implements Listener {

    /**
     * Both handles are fetched once, when a listener instance is created.
     */
    private final EntityAPI   ENTITY_API = AkyloffAPI.getEntityAPI();
    private final MoreItemsManager MANAGER    = MoreItemsAPI.getMoreItemsManager();

    public ThrowingItemListener() {
        Bukkit.getPluginManager().registerEvents(this, AkyloffMoreItems.getPlugin());
    }

    @EventHandler
    public void onItemUse(PlayerInteractEvent event) {
        Player player   = event.getPlayer();
        // Matches RIGHT_CLICK_AIR and RIGHT_CLICK_BLOCK by name, so left clicks and physical
        // actions stop here.
        if (!event.getAction().name().contains("RIGHT_CLICK")) return;

        ItemStack     itemStack  = event.getItem();
        // A null result means the held stack is not a registered throwing item.
        CraftThrowingItem customItem = (CraftThrowingItem) this.MANAGER.getItem(CustomItemType.THROWING_ITEM, itemStack);

        if (customItem  == null)    return;

        // The stack is reduced before the throw, so each click uses one item from the hand; the
        // flying stand carries a clone of the registered item, not this stack.
        this.setItem(player, event.getHand(), itemStack);
        this.throwItem(player, customItem);
    }

    public void throwItem(Player player, CraftThrowingItem customItem) {
        Location location = player.getEyeLocation().subtract(0, 1, 0);
        CustomStand customStand = this.ENTITY_API.createStand(AkyloffMoreItems.getPlugin(), location);

        customStand.setInvisible(true);
        customStand.setSmall(true);
        customStand.setPublic(true);

        // Tilts the right arm from its current pose by 3 radians on X and 0.2 on Z.
        customStand.setRightArmPose(customStand.getRightArmPose().subtract(3, 0, 0.2));
        customStand.getEntityEquip().setItemInMainHand(customItem.getItem().clone());

        // getDirection gives a new vector, which checkItem then lowers in place every tick.
        this.checkItem(player, customStand, player.getLocation().getDirection(), customItem);
    }

    public void checkItem(Player player, CustomStand customStand, Vector vector, CraftThrowingItem customItem) {
        // Runs every tick, starting one tick from now, until a hit or a fall below the world cancels
        // it.
        new BukkitRunnable() {
            @Override public void run() {
                // Takes the first damageable entity, other than the thrower, within half a block
                // of the stand on each axis.
                Entity entity = customStand.getLocation().getWorld().getNearbyEntities(customStand.getLocation(), 0.5D, 0.5D, 0.5D).stream()
                        .filter(nearEntity -> nearEntity != player && nearEntity instanceof Damageable)
                        .findFirst()
                        .orElse(null);

                // Samples the block half a block behind the stand's facing direction.
                Block block = customStand.getLocation().clone().add(customStand.getLocation().getDirection().multiply(-0.5D)).getBlock();
                if (entity != null) {
                    customStand.remove();
                    player.getInventory().addItem(customItem.getItem());

                    // Fire Aspect on the registered item sets the target burning for 20 ticks, one
                    // second.
                    if (customItem.getItem().getEnchantments().containsKey(Enchantment.FIRE_ASPECT))
                        entity.setFireTicks(20);

                    ((Damageable) entity).damage(customItem.getDamage());
                    this.cancel();
                    return;
                }

                else if (block != null && (block.getType().isSolid() || block.getY() < 0)) {
                    customStand.remove();
                    player.getInventory().addItem(customItem.getItem());

                    if (customItem.getItem().getEnchantments().containsKey(Enchantment.FIRE_ASPECT)) {
                        // Fire goes on the block above the one that stopped the flight, replacing
                        // whatever was there.
                        Block fireBlock = block.getRelative(BlockFace.UP);
                        fireBlock.setType(Material.FIRE);
                    }

                    this.cancel();
                    return;
                }

                // Spins the arm 0.6 radians about X each tick and resets Y and Z to zero.
                customStand.setRightArmPose(new EulerAngle(customStand.getRightArmPose().getX() + 0.6D, 0, 0));
                // Moves the stand one launch vector forward, the vector's Y lowered by 0.03 each
                // tick, so the flight curves down.
                customStand.onTeleport(customStand.getLocation().clone().add(vector.setY(vector.getY() - 0.03D)).setDirection(vector));
            } }.runTaskTimer(AkyloffMoreItems.getPlugin(), 1L, 1L);
    }

    private void setItem(Player player, EquipmentSlot equipmentSlot, ItemStack itemStack) {
        // An amount of 1 becomes 0 here, and the changed stack is written back to the slot of the
        // hand that was used.
        itemStack.setAmount(itemStack.getAmount() - 1);
        player.getInventory().setItem(equipmentSlot, itemStack);
    }
}
