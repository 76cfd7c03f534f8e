/*
 * Builds each custom item described in the plugin config's "items" list and registers it with the
 * shared item manager, then creates listeners for the item types that were loaded. The common keys
 * of an entry shape an ItemStack through a builder. Attributes are applied by rebuilding that
 * stack, and the finished stack is tagged with the entry's id. The entry's type then picks which
 * item class is made and how its "settings" value is parsed. initFunctional must run after all
 * entries are loaded, since it asks the manager which types exist.
 */
package me.solrovo.moreitems.loader;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

import me.solrovo.api.utils.bukkit.ItemBuilder;
import me.solrovo.moreitems.AkyloffMoreItems;
import me.solrovo.moreitems.api.CustomItemType;
import me.solrovo.moreitems.api.MoreItemsAPI;
import me.solrovo.moreitems.api.arrow.CustomArrowEffect;
import me.solrovo.moreitems.api.pickaxe.CustomPickaxeEffect;
import me.solrovo.moreitems.items.CraftCustomItem;
import me.solrovo.moreitems.items.CustomItemListener;
import me.solrovo.moreitems.items.arrow.CraftCustomArrow;
import me.solrovo.moreitems.items.arrow.listener.ArrowListener;
import me.solrovo.moreitems.items.enderchest.CraftCustomChest;
import me.solrovo.moreitems.items.enderchest.listener.EnderChestListener;
import me.solrovo.moreitems.items.feather.CraftCustomFeather;
import me.solrovo.moreitems.items.feather.listener.FeatherListener;
import me.solrovo.moreitems.items.furnace.CraftCustomFurnace;
import me.solrovo.moreitems.items.furnace.listener.FurnaceListener;
import me.solrovo.moreitems.items.item.CraftThrowingItem;
import me.solrovo.moreitems.items.item.listener.ThrowingItemListener;
import me.solrovo.moreitems.items.pickaxe.CraftCustomPickaxe;
import me.solrovo.moreitems.items.pickaxe.listener.PickaxeListener;
import me.solrovo.moreitems.items.rune.CraftCustomRune;
import me.solrovo.moreitems.items.rune.listener.RuneListener;
import me.solrovo.moreitems.items.sword.CraftCustomSword;
import me.solrovo.moreitems.items.sword.listener.SwordListener;
import me.solrovo.moreitems.loader.loaderutils.item.attribute.ItemAttribute;
import me.solrovo.moreitems.manager.MoreItemsManager;
import me.solrovo.moreitems.util.ItemNBTWrapper;
import me.solrovo.moreitems.util.ObjectUtil;

import org.bukkit.Color;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.EntityType;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class MoreItemsLoader {

    @SuppressWarnings("unchecked")
    public static void loadItems(final AkyloffMoreItems javaPlugin) {

        final MoreItemsManager itemsManager = MoreItemsAPI.getMoreItemsManager();
        // Each config entry is read as a map from key to raw value.
        for (final HashMap<String, Object> section : (List<HashMap<String, Object>>) javaPlugin.getConfig().getList("items")) {
            // String.valueOf turns a missing id into the text "null", which is then used as the
            // name.
            String itemName = String.valueOf(section.get("id"));
            final CustomItemType itemType = CustomItemType.getByName(String.valueOf(section.get("type")));
            // An entry of unknown type is skipped; the later entries still load.
            if (itemType == null) continue;

            ItemBuilder itemBuilder = ItemBuilder.builder(String.valueOf(section.get("material")));
            if (section.containsKey("title")) itemBuilder.setName(String.valueOf(section.get("title")));
            if (section.containsKey("lore")) itemBuilder.setLore(ObjectUtil.castObject(section.get("lore")));
            if (section.containsKey("flags"))
                ObjectUtil.castObject(section.get("flags")).stream().map(ItemFlag::valueOf).forEach(itemBuilder::addFlag);
            if (section.containsKey("unbreakable"))
                itemBuilder.setUnbreakable(Boolean.parseBoolean(String.valueOf(section.get("unbreakable"))));
            if (section.containsKey("enchantments")) {
                for (final String enchantment : ObjectUtil.castObject(section.get("enchantments"))) {
                    final String[] split = enchantment.split(":");
                    // Entries use the form "name:level". For example, "sharpness:3" becomes
                    // SHARPNESS at level 3.
                    itemBuilder.addEnchantment(Enchantment.getByName(split[0].toUpperCase()), Integer.parseInt(split[1]));
                }
            }
            if (section.containsKey("effects")) {
                for (final String potionEffect : ObjectUtil.castObject(section.get("effects"))) {
                    final String[] split = potionEffect.split(":");
                    // Entries use the form "name:seconds:level". Seconds become ticks and the
                    // level becomes a zero-based amplifier, so "speed:10:2" gives SPEED for 200
                    // ticks at amplifier 1.
                    itemBuilder.addCustomEffect(new PotionEffect(PotionEffectType.getByName(split[0].toUpperCase()),
                            Integer.parseInt(split[1]) * 20, Integer.parseInt(split[2]) - 1), true);
                }
            }
            if (section.containsKey("color")) itemBuilder.setColor(hexColor(section.get("color")));
            // The egg type is upper-cased and must name an EntityType constant.
            if (section.containsKey("egg-type")) itemBuilder.setEggType(EntityType.valueOf(String.valueOf(section.get("egg-type")).toUpperCase()));
            if (section.containsKey("attributes")) {
                for (final String attribute : ObjectUtil.castObject(section.get("attributes"))) {
                    // This is the loader's own builder, wrapped around the current stack.
                    // Afterwards itemBuilder is replaced by a builder of the result, so each
                    // attribute adds to the ones before it.
                    final me.solrovo.moreitems.loader.loaderutils.item.ItemBuilder customItemBuilder = me.solrovo.moreitems.loader.loaderutils.item.ItemBuilder.builder(itemBuilder.build());
                    final String[] splitAttribute = attribute.split(":");
                    // An attribute entry with fewer than two parts is skipped. More than three
                    // parts adds nothing, but the stack is still rebuilt.
                    if (splitAttribute.length < 2) continue;

                    // The form is "ATTRIBUTE:value" or "ATTRIBUTE:HAND:value". Names are not
                    // upper-cased, so they must match the enum constants exactly.
                    if (splitAttribute.length == 2) customItemBuilder.attribute(ItemAttribute.valueOf(splitAttribute[0]), Double.parseDouble(splitAttribute[1]));
                    else if (splitAttribute.length == 3) {
                        customItemBuilder.attribute(ItemAttribute.valueOf(splitAttribute[0]),
                                ItemAttribute.Hand.valueOf(splitAttribute[1]), Double.parseDouble(splitAttribute[2]));
                    } itemBuilder = ItemBuilder.builder(customItemBuilder.build());
                }
            }
            // The id is tagged onto the stack under "custom-item" only after every rebuild, so the
            // tag is on the stack that gets registered.
            final ItemStack itemStack = new ItemNBTWrapper(itemBuilder.build())
                    .setNbtTag("custom-item", itemName).getItemStack();

            switch (itemType) {
                case ARROW:
                    // Settings are split on ", " exactly, so "a,b" with no space stays one name
                    // and fails valueOf.
                    List<CustomArrowEffect> arrowEffects = Arrays.stream(String.valueOf(section.get("settings")).split(", "))
                            .map(String::toUpperCase).map(CustomArrowEffect::valueOf).collect(Collectors.toList());
                    itemsManager.addItem(itemName, new CraftCustomArrow(itemStack, arrowEffects));
                    break;

                case ENDERCHEST:
                    itemsManager.addItem(itemName, new CraftCustomChest(itemStack));
                    break;

                case FURNACE:
                    // Settings must hold at least three colon-separated integers, or the array
                    // index or parse fails.
                    final String[] furnaceData = String.valueOf(section.get("settings")).split(":");
                    itemsManager.addItem(itemName, new CraftCustomFurnace(itemStack, Integer.parseInt(furnaceData[0]),
                            Integer.parseInt(furnaceData[1]), Integer.parseInt(furnaceData[2])));
                    break;

                case FEATHER:
                    final String featherData = String.valueOf(section.get("settings"));
                    itemsManager.addItem(itemName, new CraftCustomFeather(itemStack, featherData));
                    break;

                case THROWING_ITEM:
                    // Settings are parsed as one decimal number.
                    final double itemData = Double.parseDouble(String.valueOf(section.get("settings")));
                    itemsManager.addItem(itemName, new CraftThrowingItem(itemStack, itemData));
                    break;

                case PICKAXE:
                    final String pickaxeData = String.valueOf(section.get("settings"));
                    // The effect name is the text before the first " | " (space, pipe, space),
                    // upper-cased. The full settings string is also passed on.
                    final CustomPickaxeEffect pickaxeEffect = CustomPickaxeEffect.valueOf(pickaxeData.split(" \\| ")[0].toUpperCase());
                    itemsManager.addItem(itemName, new CraftCustomPickaxe(itemStack, pickaxeData, pickaxeEffect));
                    break;

                case RUNE:
                    // Settings are a list of "name:level". The duration is Integer.MAX_VALUE,
                    // which keeps these effects above the 4000000-tick mark that RuneListener
                    // uses. "strength:2" gives amplifier 1.
                    List<PotionEffect> runeEffects = ObjectUtil.castObject(section.get("settings")).stream()
                            .map(string -> string.split(":"))
                            .map(split -> new PotionEffect(PotionEffectType.getByName(split[0].toUpperCase()),
                                    Integer.MAX_VALUE, Integer.parseInt(split[1]) - 1)).collect(Collectors.toList());
                    itemsManager.addItem(itemName, new CraftCustomRune(itemStack, runeEffects));
                    break;

                case SWORD:
                    // This uses the same "name:seconds:level" form as the effects key, so
                    // "poison:5:1" becomes 100 ticks at amplifier 0.
                    List<PotionEffect> swordEffects = ObjectUtil.castObject(section.get("settings")).stream()
                            .map(string -> string.split(":"))
                            .map(split -> new PotionEffect(PotionEffectType.getByName(split[0].toUpperCase()),
                                    Integer.parseInt(split[1]) * 20, Integer.parseInt(split[2]) - 1)).collect(Collectors.toList());
                    itemsManager.addItem(itemName, new CraftCustomSword(itemStack, swordEffects));
                    break;

                default:
                    // Any other type gets the plain item class, with no type-specific settings.
                    itemsManager.addItem(itemName, new CraftCustomItem(itemStack));
                    break;
            }
        } initFunctional(itemsManager);
    }

    /**
     * CustomItemListener is always created. Each other listener is created only when at least one
     * item of its type is registered, so with no runes the per-tick rune task never starts.
     */
    public static void initFunctional(final MoreItemsManager itemsManager) {

        new CustomItemListener();
        if (itemsManager.hasItem(CustomItemType.ARROW)) {
            new ArrowListener();
        }
        if (itemsManager.hasItem(CustomItemType.ENDERCHEST)) {
            new EnderChestListener();
        }
        if (itemsManager.hasItem(CustomItemType.FURNACE)) {
            new FurnaceListener();
        }
        if (itemsManager.hasItem(CustomItemType.FEATHER)) {
            new FeatherListener();
        }
        if (itemsManager.hasItem(CustomItemType.THROWING_ITEM)) {
            new ThrowingItemListener();
        }
        if (itemsManager.hasItem(CustomItemType.PICKAXE)) {
            new PickaxeListener();
        }
        if (itemsManager.hasItem(CustomItemType.RUNE)) {
            new RuneListener();
        }
        if (itemsManager.hasItem(CustomItemType.SWORD)) {
            new SwordListener();
        }
    }

    public static Color hexColor(final Object value) {

        // The value is read as "#RRGGBB": characters 1–2, 3–4 and 5–6 are parsed as hex, and the
        // first character is skipped whatever it is. For example, "#FF8000" gives 255, 128, 0. A
        // value shorter than seven characters throws.
        return Color.fromRGB(Integer.valueOf(String.valueOf(value).substring(1, 3), 16),
                Integer.valueOf(String.valueOf(value).substring(3, 5), 16),
                Integer.valueOf(String.valueOf(value).substring(5, 7), 16));
    }
}
