package net.norbevia.piglinslikenetherite;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Cancels a Piglin's hostile target acquisition when a Player is
 * wearing at least one piece of Netherite armor.
 */
public final class PiglinsLikeNetheritePlugin extends JavaPlugin {

    private PiglinTargetListener listener;

    @Override
    public void onEnable() {
        // Writes the bundled config.yml only when no file exists, so an edited config is kept.
        saveDefaultConfig();

        listener = new PiglinTargetListener(this);
        getServer().getPluginManager().registerEvents(listener, this);

        PiglinsLikeNetheriteCommand command = new PiglinsLikeNetheriteCommand(this);
        // The command must be declared in plugin.yml, or getCommand returns null and enabling
        // fails here.
        getCommand("piglinslikenetherite").setExecutor(command);
        getCommand("piglinslikenetherite").setTabCompleter(command);

        getLogger().info("Piglins like Netherite enabled - Piglins are now calm around Netherite armor.");
        getLogger().info("Original concept & plugin by Example Author - Example License v1.0");
    }

    @Override
    public void onDisable() {
        getLogger().info("Piglins like Netherite disabled.");
    }

    public void reload() {
        reloadConfig();
    }

    public boolean isEnabledInConfig() {
        // A missing key defaults to true, so the mechanic stays on unless the config says false.
        return getConfig().getBoolean("enabled", true);
    }

    public void setEnabledInConfig(boolean value) {
        getConfig().set("enabled", value);
        // Writes the whole in-memory config, overwriting any manual edits to the file made since
        // it was last loaded.
        saveConfig();
    }

    // ── Messages ────────────────────────────────────────────────────────────

    /** Full message for a key: prefix + template, with colour codes applied. */
    public String message(String key) {
        // A missing key yields an empty template, so the sender receives only the prefix.
        String template = getConfig().getString("messages." + key, "");
        String prefix = getConfig().getString("messages.prefix", "");
        // Prefix and template are translated together, so '&' colour codes work in either.
        return ChatColor.translateAlternateColorCodes('&', prefix + template);
    }

    /** Send a key's message to the given sender (prefix already included). */
    public void send(CommandSender sender, String key) {
        sender.sendMessage(message(key));
    }
}
