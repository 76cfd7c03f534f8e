/*
 * Checks the throwing axe in flight: a right click empties the main hand. The axe then either
 * hurts and ignites the first entity in its path, stops at a solid block and sets fire on top of
 * it, or falls out of the world. In each case it ends up back in the thrower's first inventory
 * slot.
 */
package me.solrovo.moreitems;

import static org.junit.jupiter.api.Assertions.*;

import me.solrovo.moreitems.api.CustomItemType;
import me.solrovo.moreitems.api.MoreItemsAPI;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.junit.jupiter.api.Test;

class ThrowingItemTest extends PluginTest {

    @Test
    void aThrowDamagesAndIgnitesTheFirstEntityItMeetsAndComesBack() {
        start();
        // The zombie stands in the axe's path, and the health checks show it is reached between
        // the fourth and the sixth tick.
        final LivingEntity zombie = (LivingEntity) world.spawnEntity(new Location(world, 0.5, 64, 5.5), EntityType.ZOMBIE);

        rightClick(item("throwing_axe"));
        assertEquals(Material.AIR, player.getInventory().getItemInMainHand().getType());
        tick(4);
        assertEquals(20, zombie.getHealth());
        tick(2);

        assertEquals(16, zombie.getHealth());
        assertEquals(20, zombie.getFireTicks());
        assertNotNull(MoreItemsAPI.getMoreItemsManager().getItem(CustomItemType.THROWING_ITEM, player.getInventory().getItem(0)));
    }

    @Test
    void aThrowStopsAtASolidBlockAndSetsFireAboveIt() {
        start();
        world.getBlockAt(0, 64, 4).setType(Material.STONE);

        rightClick(item("throwing_axe"));
        tick(10);

        assertEquals(Material.FIRE, world.getBlockAt(0, 65, 4).getType());
        assertEquals(Material.IRON_AXE, player.getInventory().getItem(0).getType());
        // The throw has stopped: no second item comes back.
        tick(10);
        assertNull(player.getInventory().getItem(1));
    }

    @Test
    void aThrowThatMeetsNothingFallsBelowTheWorldAndComesBack() {
        start();

        rightClick(item("throwing_axe"));
        // Eighty ticks with nothing in the way are expected to be enough for both the fall and the
        // return.
        tick(80);

        assertEquals(Material.IRON_AXE, player.getInventory().getItem(0).getType());
    }
}
