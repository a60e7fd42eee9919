// Stand-in for the Bukkit API: armor in slot order; an empty slot is null.
package org.bukkit.inventory;

public class EntityEquipment {
    private final ItemStack[] armor;

    public EntityEquipment(ItemStack[] armor) { this.armor = armor; }

    public ItemStack getHelmet() { return armor[0]; }

    public ItemStack getChestplate() { return armor[1]; }

    public ItemStack getLeggings() { return armor[2]; }

    public ItemStack getBoots() { return armor[3]; }
}
