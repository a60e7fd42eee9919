/*
 * Stops piglins from targeting players who wear Netherite armor. Each targeting event passes
 * through a config switch check, then an entity-type check, then a scan of the four armor slots,
 * and only a match cancels the event. The plugin is asked for the switch on every event, so
 * turning the feature off or reloading takes effect at once without re-registering.
 */
package net.norbevia.piglinslikenetherite;

import org.bukkit.Material;
import org.bukkit.entity.Piglin;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityTargetLivingEntityEvent;
import org.bukkit.inventory.EntityEquipment;
import org.bukkit.inventory.ItemStack;

public final class PiglinTargetListener implements Listener {

    private final PiglinsLikeNetheritePlugin plugin;

    public PiglinTargetListener(PiglinsLikeNetheritePlugin plugin) {
        this.plugin = plugin;
    }

    /**
     * Cancels the Piglin's target if the Player is wearing at least one piece of Netherite armor.
     */
    @EventHandler(priority = EventPriority.HIGH, ignoreCancelled = true)
    public void onPiglinTarget(EntityTargetLivingEntityEvent event) {
        // Read per event rather than cached, so a command toggle applies to the very next
        // targeting attempt.
        if (!plugin.isEnabledInConfig()) return;
        if (!(event.getEntity() instanceof Piglin)) return;
        if (!(event.getTarget() instanceof Player)) return;

        // The instanceof check above guarantees the target is a Player here.
        if (isWearingNetheriteArmor((Player) event.getTarget())) {
            event.setCancelled(true);
        }
    }

    private boolean isWearingNetheriteArmor(Player player) {
        EntityEquipment eq = player.getEquipment();
        // Missing equipment counts as no armor, so the piglin keeps its target.
        if (eq == null) return false;
        return isNetherite(eq.getHelmet())
            || isNetherite(eq.getChestplate())
            || isNetherite(eq.getLeggings())
            || isNetherite(eq.getBoots());
    }

    /**
     * Matches by material alone, so enchantments, damage or custom names don't matter; a null
     * stack or any other material gives false.
     */
    private boolean isNetherite(ItemStack item) {
        if (item == null) return false;
        Material type = item.getType();
        return type == Material.NETHERITE_HELMET
            || type == Material.NETHERITE_CHESTPLATE
            || type == Material.NETHERITE_LEGGINGS
            || type == Material.NETHERITE_BOOTS;
    }
}
