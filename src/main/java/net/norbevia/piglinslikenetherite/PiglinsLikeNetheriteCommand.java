/*
 * Handles the admin command that toggles, reports and reloads the piglin mechanic, and offers
 * completions for its single argument. Every reply goes through the plugin's send with a message
 * key, and on/off write the enabled flag through the plugin, which saves the config. onCommand
 * returns true on every path, so the platform never prints its own usage text.
 */
package net.norbevia.piglinslikenetherite;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;

/**
 * /piglinslikenetherite handler.
 *
 * Subcommands:
 *   on      - enable the mechanic
 *   off     - disable the mechanic
 *   status  - show whether the mechanic is currently on or off
 *   reload  - reload config.yml from disk
 */
public final class PiglinsLikeNetheriteCommand implements CommandExecutor, TabCompleter {

    /**
     * Tab completion offers matches in this order.
     */
    private static final List<String> SUBCOMMANDS = Arrays.asList("on", "off", "status", "reload");

    private final PiglinsLikeNetheritePlugin plugin;

    public PiglinsLikeNetheriteCommand(PiglinsLikeNetheritePlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Permission is checked before arguments, so a sender without it only ever sees the
        // no-permission message.
        if (!sender.hasPermission("piglinslikenetherite.admin")) {
            plugin.send(sender, "no-permission");
            return true;
        }

        // No argument or extra ones, such as "on now", fall back to the usage message.
        if (args.length != 1) {
            plugin.send(sender, "usage");
            return true;
        }

        // Lowercased so "ON" or "On" reach the same cases below.
        switch (args[0].toLowerCase()) {
            case "on":
                // Replies already-enabled instead of rewriting an unchanged value to disk.
                if (plugin.isEnabledInConfig()) {
                    plugin.send(sender, "already-enabled");
                } else {
                    plugin.setEnabledInConfig(true);
                    plugin.send(sender, "enabled");
                }
                return true;

            case "off":
                if (!plugin.isEnabledInConfig()) {
                    plugin.send(sender, "already-disabled");
                } else {
                    plugin.setEnabledInConfig(false);
                    plugin.send(sender, "disabled");
                }
                return true;

            case "status":
                plugin.send(sender, plugin.isEnabledInConfig() ? "status-on" : "status-off");
                return true;

            case "reload":
                // Reloads before replying, so the reloaded message itself is read from the fresh
                // config.
                plugin.reload();
                plugin.send(sender, "reloaded");
                return true;

            default:
                plugin.send(sender, "usage");
                return true;
        }
    }

    @Override
    public List<String> onTabComplete(CommandSender sender, Command command, String label, String[] args) {
        // Prefix match on the lowercased argument: "o" gives on and off, "s" gives status; any
        // later argument position gets an empty list.
        if (args.length == 1) {
            List<String> out = new ArrayList<>();
            for (String s : SUBCOMMANDS) {
                if (s.startsWith(args[0].toLowerCase())) out.add(s);
            }
            return out;
        }
        return new ArrayList<>();
    }
}
