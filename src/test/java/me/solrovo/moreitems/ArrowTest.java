/*
 * Drives custom arrows through the shoot and hit events that a bow shot raises. The shoot helper
 * fires EntityShootBowEvent, which marks the arrow. The test then moves the arrow to its landing
 * point and fires ProjectileHitEvent with a chosen target. The tests cover ender_arrow's swap and
 * teleport, THIEF's clear, stole and mix_items effects on a player versus a zombie, and cancelling
 * the shot in a disallowed world.
 */
package me.solrovo.moreitems;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Collections;

import me.solrovo.core.AkyloffCore;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.craftbukkit.v1_12_R1.entity.CraftPlayer;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.event.entity.EntityShootBowEvent;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.junit.jupiter.api.Test;

class ArrowTest extends PluginTest {
    /**
     * A written items.yml with one arrow whose settings list three effects, separated by commas.
     */
    private static final String THIEF = "items:\n  - {id: thief, type: arrow, material: arrow, settings: 'clear, stole, mix_items'}\n";

    @Test
    void aCustomArrowSwapsTheShooterWithTheTargetThenTeleportsHimWhereItLands() {
        start();
        // The yaw of 90 and pitch of 10 are set so the test can check that the shooter keeps his
        // facing after the teleport.
        player.teleport(new Location(world, 0.5, 64, 0.5, 90, 10));
        final CraftPlayer target = server.join("Alex", new Location(world, 10.5, 64, 0.5));

        final Arrow arrow = shoot(item("ender_arrow"));
        // The shoot event is what tags the arrow, so a hit event on an untagged arrow would find
        // no custom arrow.
        assertTrue(arrow.hasMetadata("custom-arrow"));
        // The arrow's position at the hit is the landing point, here three blocks to the side of
        // the target.
        arrow.teleport(new Location(world, 10.5, 64, 3.5));
        call(new ProjectileHitEvent(arrow, target));

        // Traced: the target goes to the shooter's old spot (0.5, 64, 0.5), and the shooter goes
        // to the landing point (10.5, 64, 3.5) with yaw 90 and pitch 10 unchanged.
        assertAt(0.5, 64, 0.5, target.getLocation());
        assertAt(10.5, 64, 3.5, player.getLocation());
        assertEquals(90, player.getLocation().getYaw());
        assertEquals(10, player.getLocation().getPitch());
        // The arrow is removed once its effects have run.
        assertTrue(arrow.isDead());
    }

    @Test
    void clearStoleAndMixItemsActOnATargetPlayerOnly() throws Exception {
        start(THIEF);
        final CraftPlayer target = server.join("Alex", new Location(world, 5, 64, 5));
        target.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 100, 0));
        target.getInventory().setItemInMainHand(new ItemStack(Material.IRON_SWORD));
        target.getInventory().setItemInOffHand(new ItemStack(Material.STONE));
        final LivingEntity zombie = (LivingEntity) world.spawnEntity(new Location(world, 3, 64, 3), EntityType.ZOMBIE);
        zombie.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 100, 0));

        // Against a zombie none of the three effects act: its Speed stays and nothing reaches the
        // shooter, whose slot 0 is still the first empty one.
        call(new ProjectileHitEvent(shoot(item("thief")), zombie));
        assertEquals(1, zombie.getActivePotionEffects().size());
        assertEquals(0, player.getInventory().firstEmpty());

        call(new ProjectileHitEvent(shoot(item("thief")), target));
        // The clear effect removed the target's Speed.
        assertTrue(target.getActivePotionEffects().isEmpty());
        // The stole effect moved the target's main-hand sword into the shooter's first free slot.
        assertEquals(Material.IRON_SWORD, player.getInventory().getItem(0).getType());
        // The stolen main hand is empty, then the hands are swapped.
        assertEquals(Material.STONE, target.getInventory().getItemInMainHand().getType());
        assertEquals(Material.AIR, target.getInventory().getItemInOffHand().getType());
    }

    @Test
    void aShotInADisallowedWorldIsCancelled() {
        start();
        // The setting is changed after start, so it applies to the next shot without a restart.
        AkyloffCore.getPlugin(AkyloffCore.class).getConfig().set("disallowed_worlds", Collections.singletonList("world"));
        final Arrow arrow = (Arrow) world.spawnEntity(player.getLocation(), EntityType.ARROW);

        assertTrue(call(new EntityShootBowEvent(player, item("ender_arrow"), arrow)).isCancelled());
    }

    /**
     * Fires the shoot event the way a bow would, with the player set as shooter so hit effects
     * know who fired.
     */
    private Arrow shoot(ItemStack arrowItem) {
        final Arrow arrow = (Arrow) world.spawnEntity(player.getEyeLocation(), EntityType.ARROW);
        arrow.setShooter(player);
        call(new EntityShootBowEvent(player, arrowItem, arrow));
        return arrow;
    }
}
