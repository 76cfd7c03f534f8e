/*
 * Loads the default items.yml and checks that every key of an entry reaches the built stack or the
 * item object. The checks cover name, lore, flags, unbreakable, enchantments, spawned type, the
 * custom-item id tag and attribute modifiers. They also cover each type's own parsed settings,
 * from the arrow's effects and color to the sword's potion effects.
 */
package me.solrovo.moreitems;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import me.solrovo.moreitems.api.MoreItemsAPI;
import me.solrovo.moreitems.api.arrow.CustomArrowEffect;
import me.solrovo.moreitems.api.pickaxe.CustomPickaxeEffect;
import me.solrovo.moreitems.items.arrow.CraftCustomArrow;
import me.solrovo.moreitems.items.feather.CraftCustomFeather;
import me.solrovo.moreitems.items.furnace.CraftCustomFurnace;
import me.solrovo.moreitems.items.item.CraftThrowingItem;
import me.solrovo.moreitems.items.pickaxe.CraftCustomPickaxe;
import me.solrovo.moreitems.items.rune.CraftCustomRune;
import me.solrovo.moreitems.items.sword.CraftCustomSword;
import me.solrovo.moreitems.manager.MoreItemsManager;

import org.bukkit.Color;
import org.bukkit.Material;
import org.bukkit.craftbukkit.v1_12_R1.inventory.CraftMetaItem;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.EntityType;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.junit.jupiter.api.Test;

class ItemBuildingTest extends PluginTest {

    @Test
    void everyKeyOfAnEntryEndsUpOnTheStackAndEveryTypeGetsItsSettings() {
        start();
        final MoreItemsManager manager = MoreItemsAPI.getMoreItemsManager();

        final ItemStack egg = item("zombie_egg");
        final CraftMetaItem meta = (CraftMetaItem) egg.getItemMeta();
        // The material, name, lore, flags, unbreakable flag, enchantment and spawned type are read
        // from zombie_egg's entry.
        assertEquals(Material.MONSTER_EGG, egg.getType());
        assertEquals("Zombie egg", meta.getDisplayName());
        assertEquals(Collections.singletonList("A plain item"), meta.getLore());
        assertTrue(meta.getItemFlags().containsAll(Arrays.asList(ItemFlag.HIDE_ENCHANTS, ItemFlag.HIDE_ATTRIBUTES)));
        assertTrue(meta.isUnbreakable());
        assertEquals(1, egg.getEnchantments().get(Enchantment.DURABILITY));
        assertEquals(EntityType.ZOMBIE, meta.getSpawnedType());
        // The custom-item tag holds the entry's id, and this tag is what the manager's lookups by
        // stack match on.
        assertEquals("zombie_egg", meta.getTags().get("custom-item"));
        final List<?> modifiers = (List<?>) meta.getTags().get("AttributeModifiers");
        // Modifiers keep the order in which ItemBuilder appended them, so index 0 is health and
        // index 1 is damage.
        final Map<?, ?> health = (Map<?, ?>) modifiers.get(0), damage = (Map<?, ?>) modifiers.get(1);
        // The health modifier has no Slot key, so it applies in any slot.
        assertEquals(Arrays.asList("generic.maxHealth", 4.0, null), Arrays.asList(health.get("AttributeName"), health.get("Amount"), health.get("Slot")));
        // The damage modifier is limited to the off hand, written as "offhand".
        assertEquals(Arrays.asList("generic.attackDamage", 2.0, "offhand"), Arrays.asList(damage.get("AttributeName"), damage.get("Amount"), damage.get("Slot")));

        final CraftCustomArrow arrow = (CraftCustomArrow) manager.getItem("ender_arrow");
        final CraftMetaItem arrowMeta = (CraftMetaItem) arrow.getItem().getItemMeta();
        // Slowness for 100 ticks at amplifier 0.
        assertEquals(Collections.singletonList(new PotionEffect(PotionEffectType.SLOW, 100, 0)), arrowMeta.getCustomEffects());
        final Color color = arrowMeta.getColor();
        // The color is checked channel by channel: red 128, green 0, blue 255.
        assertEquals(Arrays.asList(128, 0, 255), Arrays.asList(color.getRed(), color.getGreen(), color.getBlue()));
        // ender_arrow lists TELEPORT and CHANGE, which are the swap-and-teleport effects that
        // ArrowTest exercises.
        assertTrue(arrow.hasEffect(CustomArrowEffect.TELEPORT) && arrow.hasEffect(CustomArrowEffect.CHANGE));
        assertFalse(arrow.hasEffect(CustomArrowEffect.CLEAR));

        final CraftCustomFurnace furnace = (CraftCustomFurnace) manager.getItem("fast_furnace");
        // getBurntime, getCooktime and getResult are each 2, the multipliers that FurnaceTest
        // traces.
        assertEquals(Arrays.asList(2, 2, 2), Arrays.asList(furnace.getBurntime(), furnace.getCooktime(), furnace.getResult()));
        // The feather keeps its settings as the raw string "2 | 1" and parses it only when used.
        assertEquals("2 | 1", ((CraftCustomFeather) manager.getItem("jump_feather")).getFeatherData());
        assertEquals(4.0, ((CraftThrowingItem) manager.getItem("throwing_axe")).getDamage());
        final CraftCustomPickaxe pickaxe = (CraftCustomPickaxe) manager.getItem("melt_pickaxe");
        assertEquals(CustomPickaxeEffect.MELT, pickaxe.getPickaxeEffect());
        // The pickaxe gets its effect parsed out, but its data string is kept whole, including the
        // effect name.
        assertEquals("melt | 5", pickaxe.getPickaxeData());
        // Rune effects last Integer.MAX_VALUE ticks, while the sword's effects below have fixed
        // lengths of 100 and 60.
        assertEquals(Arrays.asList(new PotionEffect(PotionEffectType.SPEED, Integer.MAX_VALUE, 1), new PotionEffect(PotionEffectType.JUMP, Integer.MAX_VALUE, 0)),
                ((CraftCustomRune) manager.getItem("speed_rune")).getEffects());
        assertEquals(Arrays.asList(new PotionEffect(PotionEffectType.POISON, 100, 0), new PotionEffect(PotionEffectType.SLOW, 60, 1)),
                ((CraftCustomSword) manager.getItem("poison_sword")).getEffects());
    }
}
