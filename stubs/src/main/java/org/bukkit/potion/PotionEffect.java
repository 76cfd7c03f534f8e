// Stand-in for the server API's PotionEffect: only what this project calls.
package org.bukkit.potion;

import lombok.EqualsAndHashCode;
import lombok.Getter;

@EqualsAndHashCode
public class PotionEffect {
    @Getter
    private final PotionEffectType type;
    @Getter
    private final int duration;
    /**
     * No getAmplifier exists here, unlike Bukkit's PotionEffect.
     */
    private final int amplifier;

    public PotionEffect(PotionEffectType type, int duration, int amplifier) {
        if (type == null) {
            throw new IllegalArgumentException("effect type cannot be null");
        }
        this.type = type;
        this.duration = duration;
        this.amplifier = amplifier;
    }
}
