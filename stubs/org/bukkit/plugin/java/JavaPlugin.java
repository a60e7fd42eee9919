// Stand-in for the Bukkit API: a plugin, with config.yml in its data folder.
package org.bukkit.plugin.java;

import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.Callable;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin {
    private Server server;
    private Path file;
    private FileConfiguration config;

    public void init(Server server, Path folder) {
        this.server = server;
        file = folder.resolve("config.yml");
    }

    public void onEnable() {}

    public void onDisable() {}

    public Server getServer() { return server; }

    public Command getCommand(String name) { return server.getCommand(name); }

    public Logger getLogger() { return Logger.getLogger(getClass().getName()); }

    public void saveDefaultConfig() {
        if (Files.notExists(file)) io(() -> {
            Files.createDirectories(file.getParent());
            try (InputStream in = getClass().getResourceAsStream("/config.yml")) { return Files.copy(in, file); }
        });
    }

    public FileConfiguration getConfig() {
        if (config == null) reloadConfig();
        return config;
    }

    /**
     * Bukkit also attaches the jar's config.yml as defaults and reads a missing file as empty;
     * this stub does neither, and a missing file throws.
     */
    public void reloadConfig() { config = new FileConfiguration(io(() -> Files.readString(file))); }

    public void saveConfig() { io(() -> Files.writeString(file, getConfig().saveToString())); }

    private static <T> T io(Callable<T> step) {
        try {
            return step.call();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
