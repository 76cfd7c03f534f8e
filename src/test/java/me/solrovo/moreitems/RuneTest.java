/*
 * Checks that a rune held in the off hand applies the effects named in its settings, and that
 * exactly those effects go again when the hand is emptied, another rune replaces it, or the player
 * quits. Each test sets the off hand, advances a few ticks for the plugin to react, then compares
 * the player's effects, mostly as the set of types from effects().
 */
package me.solrovo.moreitems;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Set;
import java.util.stream.Collectors;

import org.bukkit.Material;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.junit.jupiter.api.Test;

class RuneTest extends PluginTest {
    /**
     * Added before any rune, so an invisibility that is still there after the rune goes shows the
     * plugin removed only the effects it added.
     */
    private static final PotionEffect LONG_INVISIBILITY = new PotionEffect(PotionEffectType.INVISIBILITY, Integer.MAX_VALUE, 0);

    @Test
    void aRuneInTheOffHandKeepsItsEffectsUntilItLeavesTheHand() {
        start();
        player.addPotionEffect(LONG_INVISIBILITY);

        player.getInventory().setItemInOffHand(item("speed_rune"));
        tick(2);
        // The default speed rune is expected to give amplifier 1 with an endless duration.
        assertTrue(player.getActivePotionEffects().contains(new PotionEffect(PotionEffectType.SPEED, Integer.MAX_VALUE, 1)));
        assertTrue(effects().contains(PotionEffectType.JUMP));

        player.getInventory().setItemInOffHand(new ItemStack(Material.AIR));
        tick(1);
        assertEquals(1, effects().size());
        assertTrue(effects().contains(PotionEffectType.INVISIBILITY));
    }

    @Test
    void switchingRunesSwapsTheEffectsAndQuittingTakesThemOff() throws Exception {
        start("items:\n"
                + "  - {id: fast, type: rune, material: nether_star, settings: ['speed:1']}\n"
                + "  - {id: high, type: rune, material: nether_star, settings: ['jump:1', 'invisibility:1']}\n");
        player.getInventory().setItemInOffHand(item("fast"));
        tick(2);

        player.getInventory().setItemInOffHand(item("high"));
        tick(2);
        // Two effects, jump and invisibility from high, so the speed from fast was taken off in
        // the swap.
        assertEquals(2, effects().size());
        assertTrue(effects().contains(PotionEffectType.JUMP));

        call(new PlayerQuitEvent(player));
        assertEquals(1, effects().size());
        assertTrue(effects().contains(PotionEffectType.INVISIBILITY));
    }

    private Set<PotionEffectType> effects() {
        return player.getActivePotionEffects().stream().map(PotionEffect::getType).collect(Collectors.toSet());
    }
}
