// Stand-in for the server's living entity (CraftLivingEntity): health and potion effects.
package org.bukkit.craftbukkit.v1_12_R1.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.util.Vector;

public class CraftLivingEntity extends CraftEntity implements LivingEntity {
    private double health = 20;
    private final Map<PotionEffectType, PotionEffect> effects = new LinkedHashMap<>();

    public CraftLivingEntity(EntityType type, String name, Location location) {
        super(type, name, location);
    }

    @Override
    public void damage(double amount) {
        health = Math.max(0, health - amount);
    }

    @Override
    public double getHealth() {
        return health;
    }

    @Override
    public boolean isDead() {
        return super.isDead() || health <= 0;
    }

    @Override
    public Location getEyeLocation() {
        return getLocation().add(new Vector(0, 1.62, 0));
    }

    // Without force an effect of a type already active is not replaced, as on the real server.
    @Override
    public boolean addPotionEffect(PotionEffect effect) {
        if (effects.containsKey(effect.getType())) {
            return false;
        }
        effects.put(effect.getType(), effect);
        return true;
    }

    @Override
    public boolean addPotionEffects(Collection<PotionEffect> added) {
        boolean success = true;
        for (PotionEffect effect : added) {
            success &= addPotionEffect(effect);
        }
        return success;
    }

    @Override
    public Collection<PotionEffect> getActivePotionEffects() {
        return new ArrayList<>(effects.values());
    }

    @Override
    public void removePotionEffect(PotionEffectType type) {
        effects.remove(type);
    }
}
