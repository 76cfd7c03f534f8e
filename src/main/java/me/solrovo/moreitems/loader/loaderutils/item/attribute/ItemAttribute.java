/*
 * Maps each generic attribute to the tag name that ItemBuilder writes as AttributeName and Name.
 * Hand lists the slots that ItemBuilder can write, lowercased, into a modifier's Slot key.
 */
package me.solrovo.moreitems.loader.loaderutils.item.attribute;

/**
 * The generic attributes an item can modify, each with its 1.12 tag name.
 */
public enum ItemAttribute {
    ATTACK_DAMAGE("generic.attackDamage"),
    ATTACK_SPEED("generic.attackSpeed"),
    MAX_HEALTH("generic.maxHealth"),
    MOVEMENT_SPEED("generic.movementSpeed"),
    ARMOR("generic.armor"),
    ARMOR_TOUGHNESS("generic.armorToughness"),
    KNOCKBACK_RESISTANCE("generic.knockbackResistance"),
    LUCK("generic.luck"),
    FOLLOW_RANGE("generic.followRange");

    /**
     * This is the tag name written to the NBT, not the constant's own name, for example
     * ATTACK_DAMAGE writes generic.attackDamage.
     */
    private final String name;

    ItemAttribute(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }

    /**
     * The slots a modifier can be limited to. The tag holds the lowercased name.
     */
    public enum Hand {
        MAINHAND,
        OFFHAND,
        HEAD,
        CHEST,
        LEGS,
        FEET
    }
}
