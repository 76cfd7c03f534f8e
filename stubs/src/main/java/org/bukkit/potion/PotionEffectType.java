// Stand-in for the server API's PotionEffectType: only the types this project and its items.yml name.
package org.bukkit.potion;

import java.util.HashMap;
import java.util.Map;

public abstract class PotionEffectType {
    private static final Map<String, PotionEffectType> BY_NAME = new HashMap<>();

    public static final PotionEffectType SPEED = new PotionEffectType("SPEED") { };
    public static final PotionEffectType SLOW = new PotionEffectType("SLOW") { };
    public static final PotionEffectType JUMP = new PotionEffectType("JUMP") { };
    public static final PotionEffectType POISON = new PotionEffectType("POISON") { };
    public static final PotionEffectType INVISIBILITY = new PotionEffectType("INVISIBILITY") { };

    private PotionEffectType(String name) {
        BY_NAME.put(name, this);
    }

    /**
     * A null name throws NullPointerException in this stub, whereas Bukkit rejects it with
     * IllegalArgumentException.
     */
    public static PotionEffectType getByName(String name) {
        return BY_NAME.get(name.toUpperCase());
    }
}
