/*
 * Writes attribute modifiers into a stack's NBT through NBT-API. Call builder once, chain any
 * number of attribute calls, then call build. Each attribute call appends one compound to
 * AttributeModifiers in call order, so the first call becomes entry 0. ItemBuildingTest relies on
 * this order for zombie_egg's health and damage modifiers.
 */
package me.solrovo.moreitems.loader.loaderutils.item;

import de.tr7zw.changeme.nbtapi.NBTItem;
import de.tr7zw.changeme.nbtapi.NBTListCompound;

import java.util.UUID;

import me.solrovo.moreitems.loader.loaderutils.item.attribute.ItemAttribute;

import org.bukkit.inventory.ItemStack;

/**
 * Adds attribute modifiers to a copy of a stack. Each call appends one entry to the AttributeModifiers
 * tag and keeps the entries already there.
 */
public class ItemBuilder {

    /**
     * All attribute calls write into this one wrapper, and build reads the result back from it.
     */
    private final NBTItem nbtItem;

    private ItemBuilder(ItemStack itemStack) {
        this.nbtItem = new NBTItem(itemStack);
    }

    public static ItemBuilder builder(ItemStack itemStack) {
        return new ItemBuilder(itemStack);
    }

    /**
     * The modifier applies in any slot.
     */
    public ItemBuilder attribute(ItemAttribute attribute, double amount) {
        return this.attribute(attribute, null, amount);
    }

    public ItemBuilder attribute(ItemAttribute attribute, ItemAttribute.Hand hand, double amount) {
        // getCompoundList gives the existing list, so earlier modifiers stay and the new one goes
        // at the end.
        final NBTListCompound modifier = this.nbtItem.getCompoundList("AttributeModifiers").addCompound();
        // A fresh random UUID for every modifier keeps two modifiers on the same attribute from
        // sharing an identity.
        final UUID uuid = UUID.randomUUID();

        modifier.setString("AttributeName", attribute.getName());
        // The modifier's Name is set to the attribute's tag name as well, so every modifier on one
        // attribute carries the same Name.
        modifier.setString("Name", attribute.getName());
        modifier.setDouble("Amount", amount);
        // Operation 0 adds the amount to the base value.
        modifier.setInteger("Operation", 0);
        modifier.setLong("UUIDMost", uuid.getMostSignificantBits());
        modifier.setLong("UUIDLeast", uuid.getLeastSignificantBits());
        // With no hand, the Slot key is left out, and ItemBuildingTest reads that as a null slot.
        // OFFHAND is written as "offhand".
        if (hand != null) modifier.setString("Slot", hand.name().toLowerCase());
        return this;
    }

    public ItemStack build() {
        return this.nbtItem.getItem();
    }
}
