// Stand-in for the server API's Material: the constants this project, its items.yml and its tests name.
package org.bukkit;

/**
 * Holds only these constants, so valueOf on any other Bukkit material name throws
 * IllegalArgumentException here.
 */
public enum Material {
    AIR(0), STONE(1), DIRT(3), COBBLESTONE(4), WOOD(5), BEDROCK(7), WATER(8), STATIONARY_WATER(9), LAVA(10),
    STATIONARY_LAVA(11), SAND(12), GOLD_ORE(14), IRON_ORE(15), SPONGE(19), GLASS(20), DISPENSER(23), FIRE(51),
    MOB_SPAWNER(52), CHEST(54), FURNACE(61), BURNING_FURNACE(62), BREWING_STAND(117), ENDER_CHEST(130),
    SKULL(144), TRAPPED_CHEST(146), HOPPER(154), IRON_TRAPDOOR(167), BIRCH_DOOR(194), ACACIA_DOOR(196),
    DARK_OAK_DOOR(197), WHITE_SHULKER_BOX(219), ORANGE_SHULKER_BOX(220), MAGENTA_SHULKER_BOX(221),
    LIGHT_BLUE_SHULKER_BOX(222), YELLOW_SHULKER_BOX(223), LIME_SHULKER_BOX(224), PINK_SHULKER_BOX(225),
    GRAY_SHULKER_BOX(226), SILVER_SHULKER_BOX(227), CYAN_SHULKER_BOX(228), PURPLE_SHULKER_BOX(229),
    BLUE_SHULKER_BOX(230), BROWN_SHULKER_BOX(231), GREEN_SHULKER_BOX(232), RED_SHULKER_BOX(233),
    BLACK_SHULKER_BOX(234), IRON_AXE(258, 250), APPLE(260), BOW(261, 384), ARROW(262), COAL(263),
    IRON_INGOT(265), GOLD_INGOT(266), IRON_SWORD(267, 250), DIAMOND_SWORD(276, 1561), DIAMOND_PICKAXE(278, 1561),
    FEATHER(288), IRON_DOOR(330), MONSTER_EGG(383), SKULL_ITEM(397), NETHER_STAR(399), TIPPED_ARROW(440),
    SHULKER_SHELL(450);

    private final int id;
    private final short durability;

    Material(int id) {
        this(id, 0);
    }

    Material(int id, int durability) {
        this.id = id;
        this.durability = (short) durability;
    }

    public int getId() {
        return id;
    }

    public short getMaxDurability() {
        return durability;
    }

    // Blocks (ids below 256) except air, water, lava and fire.
    public boolean isSolid() {
        return id > 0 && id < 256 && (id < 8 || id > 11) && id != 51;
    }
}
