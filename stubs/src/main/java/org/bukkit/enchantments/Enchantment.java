// Stand-in for the server API's Enchantment: only the enchantments this project and its items.yml name.
package org.bukkit.enchantments;

import java.util.HashMap;
import java.util.Map;

public abstract class Enchantment {
    private static final Map<String, Enchantment> BY_NAME = new HashMap<>();

    public static final Enchantment DIG_SPEED = new Enchantment("DIG_SPEED") { };
    public static final Enchantment DURABILITY = new Enchantment("DURABILITY") { };
    public static final Enchantment FIRE_ASPECT = new Enchantment("FIRE_ASPECT") { };

    private Enchantment(String name) {
        BY_NAME.put(name, this);
    }

    public static Enchantment getByName(String name) {
        return BY_NAME.get(name);
    }
}
