/*
 * Checks the feather item on right-click. Using it launches the player by the entry's settings and
 * takes the feather. It also cancels fall damage for the next 200 ticks. The settings '-1 | -1'
 * instead send the player to the spawn read from the core plug-in's config.
 */
package me.solrovo.moreitems;

import static org.junit.jupiter.api.Assertions.*;

import me.solrovo.core.AkyloffCore;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.util.Vector;
import org.junit.jupiter.api.Test;

class FeatherTest extends PluginTest {

    @Test
    void aRightClickLaunchesThePlayerAndTakesTheFeather() {
        start();
        // Yaw 0 faces +Z, and a pitch of 30 tests that looking down does not tilt the launch.
        player.teleport(new Location(world, 0.5, 64, 0.5, 0, 30));

        rightClick(item("jump_feather"));

        final Vector velocity = player.getVelocity();
        // With jump_feather's "2 | 1" the expected velocity is 2 along +Z and 1 up, with no X
        // part.
        assertArrayEquals(new double[] {0, 1, 2}, new double[] {velocity.getX(), velocity.getY(), velocity.getZ()}, 1e-9);
        assertEquals(Material.AIR, player.getInventory().getItemInMainHand().getType());
    }

    @Test
    void fallDamageIsCancelledForTenSecondsAfterAUse() {
        start();
        rightClick(item("jump_feather"));

        assertTrue(fall().isCancelled());
        // Only FALL damage is cancelled; an attack still goes through.
        assertFalse(call(new EntityDamageEvent(player, DamageCause.ENTITY_ATTACK, 2)).isCancelled());
        // At 20 ticks a second, ten seconds is 200 ticks: after 199 the guard is still on, and
        // after 200 it is off.
        tick(199);
        assertTrue(fall().isCancelled());
        tick(1);
        assertFalse(fall().isCancelled());
    }

    @Test
    void minusOneForBothSendsThePlayerToTheSpawn() throws Exception {
        start("items:\n  - {id: home, type: feather, material: feather, settings: '-1 | -1'}\n");
        // The spawn is read in the form "world,x,y,z", set after start and before the use.
        AkyloffCore.getPlugin(AkyloffCore.class).getConfig().set("spawn", "world,100.5,70,-3.5");

        rightClick(item("home"));

        assertAt(100.5, 70, -3.5, player.getLocation());
        // The spawn teleport also starts the fall-damage guard.
        assertTrue(fall().isCancelled());
    }

    private EntityDamageEvent fall() {
        return call(new EntityDamageEvent(player, DamageCause.FALL, 4));
    }
}
