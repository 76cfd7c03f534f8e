// Stand-in for the maker's API plug-in's CustomStand: a client-side armour stand, not in any world.
package me.solrovo.api.entity.stand;

import lombok.Getter;
import lombok.Setter;

import org.bukkit.Location;
import org.bukkit.inventory.ItemStack;
import org.bukkit.util.EulerAngle;

public class CustomStand {
    @Getter
    private final EntityEquip entityEquip = new EntityEquip();
    private Location location;
    @Getter
    @Setter
    private EulerAngle rightArmPose = new EulerAngle(Math.toRadians(-15), 0, Math.toRadians(10));
    @Setter
    private boolean invisible;
    @Setter
    private boolean small;
    @Setter
    private boolean isPublic;
    private boolean removed;

    public CustomStand(Location location) {
        this.location = location.clone();
    }

    public Location getLocation() {
        return location.clone();
    }

    public void remove() {
        removed = true;
    }

    public void onTeleport(Location to) {
        if (!removed) {
            location = to.clone();
        }
    }

    public static class EntityEquip {
        @Setter
        private ItemStack itemInMainHand;
    }
}
