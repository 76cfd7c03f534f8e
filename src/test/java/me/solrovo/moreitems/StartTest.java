/*
 * Checks plugin start-up in two ways. With the bundled items.yml, the file is copied into the data
 * folder, all twelve items load, the items command answers on the console, and the throwing item's
 * listener acts. With a custom items.yml, an entry of unknown type and an attribute without a
 * value are skipped, while the entries after them still load.
 */
package me.solrovo.moreitems;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.util.List;
import java.util.Map;

import me.solrovo.moreitems.api.MoreItemsAPI;
import me.solrovo.moreitems.manager.MoreItemsManager;

import org.bukkit.Material;
import org.bukkit.craftbukkit.v1_12_R1.inventory.CraftMetaItem;
import org.junit.jupiter.api.Test;

class StartTest extends PluginTest {

    @Test
    void startCopiesItemsYmlLoadsEveryItemRegistersTheCommandAndStartsTheListeners() {
        start();

        assertTrue(new File(folder, "plugins/AkyloffMoreItems/items.yml").isFile());
        assertEquals(12, MoreItemsAPI.getMoreItemsManager().getItems().size());
        assertTrue(server.dispatchCommand(server.getConsoleSender(), "items"));
        final List<String> console = server.getConsoleSender().getMessages();
        assertTrue(console.get(0).contains("[AkyloffMoreItems]"));
        // The throwing item's listener is started too: a right click takes the item.
        rightClick(item("throwing_axe"));
        assertEquals(Material.AIR, player.getInventory().getItemInMainHand().getType());
    }

    @Test
    void anEntryOfUnknownTypeAndAShortAttributeAreSkippedAndTheLaterEntriesLoad() throws Exception {
        // Here MAX_HEALTH has no amount and wand is no known type; axe comes after both, so its
        // loading proves that parsing went on.
        start("items:\n"
                + "  - {id: first, type: default, material: stone, attributes: ['MAX_HEALTH', 'ARMOR:2']}\n"
                + "  - {id: broken, type: wand, material: stone}\n"
                + "  - {id: axe, type: throwing_item, material: iron_axe, settings: 3}\n");
        final MoreItemsManager manager = MoreItemsAPI.getMoreItemsManager();

        assertNull(manager.getItem("broken"));
        // Reads the raw AttributeModifiers tag list from the meta, where only the ARMOR:2 entry,
        // as generic.armor, should be found.
        final List<?> modifiers = (List<?>) ((CraftMetaItem) item("first").getItemMeta()).getTags().get("AttributeModifiers");
        assertEquals(1, modifiers.size());
        assertEquals("generic.armor", ((Map<?, ?>) modifiers.get(0)).get("AttributeName"));
        assertNotNull(manager.getItem("axe"));
        rightClick(item("axe"));
        assertEquals(Material.AIR, player.getInventory().getItemInMainHand().getType());
    }
}
