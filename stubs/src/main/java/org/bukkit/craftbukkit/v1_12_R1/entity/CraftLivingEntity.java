// Stand-in for the server's living entity (CraftLivingEntity): health and potion effects.
package org.bukkit.craftbukkit.v1_12_R1.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import lombok.Getter;

import org.bukkit.Location;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.util.Vector;

public class CraftLivingEntity extends CraftEntity implements LivingEntity {
    @Getter
    private double health = 20;
    private final Map<PotionEffectType, PotionEffect> effects = new LinkedHashMap<>();

    public CraftLivingEntity(EntityType type, String name, Location location) {
        super(type, name, location);
    }

    public void damage(double amount) {
        // Health only drops, clamped at zero, and no damage event is fired, unlike the real
        // server.
        health = Math.max(0, health - amount);
    }

    public boolean isDead() {
        return super.isDead() || health <= 0;
    }

    public Location getEyeLocation() {
        return getLocation().add(new Vector(0, 1.62, 0));
    }

    // Without force an effect of a type already active is not replaced, as on the real server.
    public boolean addPotionEffect(PotionEffect effect) {
        return effects.putIfAbsent(effect.getType(), effect) == null;
    }

    public boolean addPotionEffects(Collection<PotionEffect> added) {
        boolean success = true;
        for (PotionEffect effect : added) {
            success &= addPotionEffect(effect);
        }
        return success;
    }

    public Collection<PotionEffect> getActivePotionEffects() {
        return new ArrayList<>(effects.values());
    }

    public void removePotionEffect(PotionEffectType type) {
        effects.remove(type);
    }
}
