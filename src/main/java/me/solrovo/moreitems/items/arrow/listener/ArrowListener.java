/*
 * Attaches a custom arrow definition to arrows that players shoot, then applies its effects where
 * the arrow lands. onShoot looks up the fired arrow item as an ARROW type in the shared manager
 * and stores the matching CraftCustomArrow as "custom-arrow" metadata on the projectile. onHit
 * reads that metadata back, builds a landing location, runs doActions once for each effect the
 * arrow has, and then removes the arrow. Shots are also cancelled in worlds listed under
 * disallowed_worlds in AkyloffCore's config.
 */
package me.solrovo.moreitems.items.arrow.listener;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import me.solrovo.core.AkyloffCore;
import me.solrovo.moreitems.AkyloffMoreItems;
import me.solrovo.moreitems.api.CustomItemType;
import me.solrovo.moreitems.api.MoreItemsAPI;
import me.solrovo.moreitems.api.arrow.CustomArrowEffect;
import me.solrovo.moreitems.items.arrow.CraftCustomArrow;
import me.solrovo.moreitems.manager.MoreItemsManager;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityShootBowEvent;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.metadata.FixedMetadataValue;
import org.bukkit.potion.PotionEffect;

public class ArrowListener implements Listener {
    private final MoreItemsManager MANAGER = MoreItemsAPI.getMoreItemsManager();

    public ArrowListener() {
        Bukkit.getPluginManager().registerEvents(this, AkyloffMoreItems.getPlugin());
    }

    @EventHandler
    public void onShoot(final EntityShootBowEvent event) {
        final LivingEntity shooter = event.getEntity();

        // Only player shooters continue, which is what later lets onHit cast the shooter to
        // Player.
        if (shooter.getType() != EntityType.PLAYER) {
            return;
        }

        // A cancelled shot still carries on to the custom-arrow lookup below.
        if (getWorlds().contains(shooter.getWorld())) {
            event.setCancelled(true);
        }

        // The lookup returns null for ordinary arrows, and those are left untouched.
        final CraftCustomArrow customItem = (CraftCustomArrow) MANAGER.getItem(CustomItemType.ARROW, event.getArrowItem());

        if (customItem == null) {
            return;
        }

        // The metadata holds the arrow definition itself, so onHit sees the same object the
        // manager returned.
        final Arrow newArrow = (Arrow) event.getProjectile();
        newArrow.setMetadata("custom-arrow", new FixedMetadataValue(AkyloffMoreItems.getPlugin(), customItem));

        event.setProjectile(newArrow);
    }

    @EventHandler
    public void onHit(final ProjectileHitEvent event) {
        // Projectiles without the key are ignored, including every arrow not tagged in onShoot.
        if (!event.getEntity().hasMetadata("custom-arrow")) {
            return;
        }

        final Arrow arrow = (Arrow) event.getEntity();
        final Player shooter = (Player) arrow.getShooter();
        // Takes the first value stored under the key, which is the one onShoot attached.
        final CraftCustomArrow customItem = (CraftCustomArrow) arrow.getMetadata("custom-arrow").get(0).value();
        // Uses the arrow's coordinates with the shooter's yaw and pitch, so TELEPORT keeps the
        // player facing the same way.
        final Location location = new Location(arrow.getWorld(), arrow.getLocation().getX(), arrow.getLocation().getY(),
                arrow.getLocation().getZ(),
                shooter.getLocation().getYaw(),
                shooter.getLocation().getPitch()
        );

        // Effects are checked in enum declaration order, so an arrow with both CHANGE and TELEPORT
        // swaps places before the shooter teleports to the landing point. AIM and PASSENGER have
        // no case in doActions, so they do nothing here.
        Arrays.asList(CustomArrowEffect.values()).forEach(arrowEffect -> {
            if (customItem.hasEffect(arrowEffect)) {
                this.doActions(shooter, event.getHitEntity(), location, arrowEffect);
            }
        });

        // The arrow is removed after its effects run, whether or not an entity was hit.
        arrow.remove();
    }

    @SuppressWarnings("ConstantConditions")
    private List<World> getWorlds() {
        // Rereads the world names from AkyloffCore's config on every shot and drops names with no
        // loaded world.
        return AkyloffCore.getPlugin(AkyloffCore.class).getConfig().getStringList("disallowed_worlds").stream()
                .map(Bukkit::getWorld).filter(Objects::nonNull).collect(Collectors.toList());
    }

    private void doActions(final Player shooter, final Entity entity, final Location location, final CustomArrowEffect arrowEffect) {
        // A shooter who went offline between the shot and the hit gets no effect. The check
        // repeats for each effect.
        if (!shooter.isOnline()) {
            return;
        }

        switch (arrowEffect) {
            case TELEPORT:
                shooter.teleport(location);
                break;

            case CHANGE:
                // A miss leaves the hit entity null, so CHANGE needs a hit entity in the shooter's
                // own world.
                if (entity == null || entity.getWorld() != shooter.getWorld()) {
                    return;
                }

                // Remember the target's position before it is moved onto the shooter
                final Location entityLocation = entity.getLocation();

                entity.teleport(shooter.getLocation());
                shooter.teleport(entityLocation);

                break;

            case CLEAR:
                // CLEAR, STOLE and MIX_ITEMS act only when a player was hit.
                if (entity == null || entity.getType() != EntityType.PLAYER) {
                    return;
                }

                ((Player) entity).getActivePotionEffects().stream()
                        .map(PotionEffect::getType)
                        .forEach(potionEffectType -> ((Player) entity).removePotionEffect(potionEffectType));

                break;

            case STOLE:
                if (entity == null || entity.getType() != EntityType.PLAYER) {
                    return;
                }

                final Player player = (Player) entity;
                final ItemStack itemStack = player.getItemInHand();

                // An empty hand has nothing to steal.
                if (itemStack == null || itemStack.getType() == Material.AIR) {
                    return;
                }

                // The victim's hand is emptied first, and the same stack reference then goes to
                // the shooter.
                player.setItemInHand(null);

                // A shooter with no empty slot gets the stolen stack dropped at their feet. The
                // return ends this effect just as break would.
                if (shooter.getInventory().firstEmpty() == -1) {
                    shooter.getWorld().dropItem(shooter.getLocation(), itemStack);
                    return;
                }

                shooter.getInventory().addItem(itemStack);

                break;

            case MIX_ITEMS:
                if (entity == null || entity.getType() != EntityType.PLAYER) {
                    return;
                }

                final Player target = (Player) entity;
                final PlayerInventory inventory = target.getInventory();
                // Both hand stacks are read before either slot is written, so the swap loses
                // neither one.
                final ItemStack mainItem = inventory.getItemInMainHand();
                final ItemStack offItem = inventory.getItemInOffHand();

                inventory.setItemInOffHand(mainItem);
                inventory.setItemInMainHand(offItem);

                break;
        }
    }
}
