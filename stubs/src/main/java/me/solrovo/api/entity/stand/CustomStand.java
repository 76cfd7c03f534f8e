// Stand-in for the maker's API plug-in's CustomStand: a client-side armour stand, not in any world.
package me.solrovo.api.entity.stand;

import org.bukkit.Location;
import org.bukkit.inventory.ItemStack;
import org.bukkit.util.EulerAngle;

public class CustomStand {
    private final EntityEquip entityEquip = new EntityEquip();
    private Location location;
    private EulerAngle rightArmPose = new EulerAngle(Math.toRadians(-15), 0, Math.toRadians(10));
    private boolean invisible;
    private boolean small;
    private boolean visibleToAll;
    private boolean removed;

    public CustomStand(Location location) {
        this.location = location.clone();
    }

    public void setInvisible(boolean invisible) {
        this.invisible = invisible;
    }

    public void setSmall(boolean small) {
        this.small = small;
    }

    public void setPublic(boolean visibleToAll) {
        this.visibleToAll = visibleToAll;
    }

    public EulerAngle getRightArmPose() {
        return rightArmPose;
    }

    public void setRightArmPose(EulerAngle pose) {
        this.rightArmPose = pose;
    }

    public EntityEquip getEntityEquip() {
        return entityEquip;
    }

    public Location getLocation() {
        return location.clone();
    }

    public void remove() {
        removed = true;
    }

    public void onTeleport(Location from) {
        if (!removed) {
            location = from.clone().add(from.getDirection());
        }
    }

    public static class EntityEquip {
        private ItemStack mainHand;

        public void setItemInMainHand(ItemStack item) {
            this.mainHand = item;
        }
    }
}
