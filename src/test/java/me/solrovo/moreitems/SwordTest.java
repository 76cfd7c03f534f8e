/*
 * Checks the sword's hit effects by calling damage events directly. A player hitting a living
 * zombie with poison_sword gives the zombie the sword's effects, while a dropped item as target or
 * a zombie as attacker gives nobody any.
 */
package me.solrovo.moreitems;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import java.util.HashSet;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.junit.jupiter.api.Test;

class SwordTest extends PluginTest {

    @Test
    void aHitWithTheSwordGivesTheTargetItsEffects() {
        start();
        final LivingEntity zombie = (LivingEntity) world.spawnEntity(new Location(world, 1, 64, 1), EntityType.ZOMBIE);
        player.getInventory().setItemInMainHand(item("poison_sword"));

        call(new EntityDamageByEntityEvent(player, zombie, DamageCause.ENTITY_ATTACK, 5));

        // Compared as sets, so order does not count: poison for 100 ticks at amplifier 0 and
        // slowness for 60 ticks at amplifier 1.
        assertEquals(new HashSet<>(Arrays.asList(new PotionEffect(PotionEffectType.POISON, 100, 0), new PotionEffect(PotionEffectType.SLOW, 60, 1))),
                new HashSet<>(zombie.getActivePotionEffects()));
    }

    @Test
    void aNonLivingTargetAndANonPlayerAttackerGetNothing() {
        start();
        player.getInventory().setItemInMainHand(item("poison_sword"));
        final LivingEntity zombie = (LivingEntity) world.spawnEntity(new Location(world, 1, 64, 1), EntityType.ZOMBIE);

        call(new EntityDamageByEntityEvent(player, world.dropItem(zombie.getLocation(), new ItemStack(Material.STONE)), DamageCause.ENTITY_ATTACK, 5));
        // The zombie hits the player who holds the sword, so the player would gain effects only if
        // attacker and target were mixed up.
        call(new EntityDamageByEntityEvent(zombie, player, DamageCause.ENTITY_ATTACK, 5));

        assertTrue(player.getActivePotionEffects().isEmpty());
    }
}
