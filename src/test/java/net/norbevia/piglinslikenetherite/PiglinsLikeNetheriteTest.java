/*
 * Drives the plugin through the stub server's console and checks the last reply it sends back.
 * Each test starts a fresh server whose plugin keeps config.yml in a JUnit temporary folder.
 * Command replies are compared with the plugin's own message texts, so the tests follow whatever
 * the config says. A "piglin" line instead fires a targeting event with the named armor and
 * reports whether the plugin cancelled it.
 */
package net.norbevia.piglinslikenetherite;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class PiglinsLikeNetheriteTest {
    @TempDir Path dir;
    Path config;
    Server server;
    PiglinsLikeNetheritePlugin plugin;
    String said;

    @BeforeEach
    void start() throws Exception {
        server = new Server();
        plugin = (PiglinsLikeNetheritePlugin) server.enable(dir.toString());
        // The stub server puts the data folder at plugins/ plus the name from plugin.yml, so this
        // must match that name.
        config = dir.resolve("plugins/PiglinsLikeNetherite/config.yml");
    }

    /** Gives the last reply to a console line. */
    String type(boolean op, String line) throws Exception {
        // This sender has no equipment; a "piglin" line builds its own armored player for the
        // event.
        server.console(new Player(op, null) {
            @Override public void sendMessage(String message) { said = message; }
        }, line);
        return said;
    }

    String run(boolean op, String args) throws Exception {
        return type(op, "piglinslikenetherite " + args);
    }

    void says(String key, String args) throws Exception {
        assertEquals(plugin.message(key), run(true, args));
    }

    boolean targets(String armor) throws Exception {
        return type(true, "piglin " + armor).contains("targets");
    }

    @Test
    void startKeepsAnEditedConfig() throws Exception {
        Files.writeString(config, "enabled: false");
        // A second start() reads the file just written, since the default is copied only when
        // config.yml is missing.
        start();
        assertFalse(plugin.isEnabledInConfig());
    }

    @Test
    void netheriteCalmsPiglinsWhileEnabled() throws Exception {
        // One netherite piece is enough even beside gold, while gold alone leaves the event
        // uncancelled.
        assertFalse(targets("GOLDEN_HELMET NETHERITE_BOOTS"));
        assertTrue(targets("GOLDEN_HELMET"));
        says("disabled", "off");
        assertTrue(targets("NETHERITE_BOOTS"));
    }

    @Test
    void onOffAndStatusAreSaved() throws Exception {
        says("already-enabled", "on");
        // OFF acts like off, so arguments are matched without regard to case.
        says("disabled", "OFF");
        assertTrue(Files.readString(config).contains("enabled: false"));
        says("already-disabled", "off");
        says("status-off", "status");
        says("enabled", "on");
    }

    @Test
    void reloadReadsAnEditByHand() throws Exception {
        assertTrue(plugin.isEnabledInConfig());
        Files.writeString(config, "enabled: false");
        run(true, "reload");
        assertFalse(plugin.isEnabledInConfig());
    }

    @Test
    void refusalsChangeNothing() throws Exception {
        assertEquals(plugin.message("no-permission"), run(false, "off"));
        // With no Tab the split drops the trailing empty word, so the command gets no arguments at
        // all.
        says("usage", "");
        says("usage", "off now");
        says("usage", "maybe");
        assertTrue(plugin.isEnabledInConfig());
    }

    @Test
    void tabCompletesTheFirstArgumentOnly() throws Exception {
        assertEquals("[reload]", run(true, "RE\t"));
        assertEquals("[on, off, status, reload]", run(true, "\t"));
        // The Tab keeps trailing empty words, so "on \t" gives the arguments ["on", ""] and the
        // second word gets no suggestions.
        assertEquals("[]", run(true, "on \t"));
    }

    @Test
    void messagesArePrefixedAndColoured() throws Exception {
        Files.writeString(config, "messages:\n  prefix: '&6P '\n  usage: '&lU'");
        start();
        assertEquals("\u00a76P \u00a7lU", run(true, ""));
        // The written file has no no-permission entry, so the refusal is the prefix alone.
        assertEquals("\u00a76P ", run(false, "on"));
    }
}
