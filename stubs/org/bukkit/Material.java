// Stand-in for the Bukkit API: armor, four pieces a metal in slot order.
package org.bukkit;

public enum Material {
    NETHERITE_HELMET, NETHERITE_CHESTPLATE, NETHERITE_LEGGINGS, NETHERITE_BOOTS,
    GOLDEN_HELMET, GOLDEN_CHESTPLATE, GOLDEN_LEGGINGS, GOLDEN_BOOTS
}
