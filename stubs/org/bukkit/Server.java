// Stand-in for the Bukkit server: enables the plugin that plugin.yml names and runs its console.
package org.bukkit;

import java.lang.reflect.Method;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Piglin;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityTargetLivingEntityEvent;
import org.bukkit.inventory.EntityEquipment;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    private final Map<String, Command> commands = new HashMap<>();
    private final List<Listener> listeners = new ArrayList<>();

    public Server getPluginManager() { return this; }

    public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }

    public Command getCommand(String name) { return commands.get(name); }

    /**
     * Unlike Bukkit, which logs a handler's exception and goes on, an exception here ends the
     * dispatch.
     */
    public void callEvent(Object event) throws Exception {
        for (Listener listener : listeners) {
            for (Method method : listener.getClass().getMethods()) {
                // Bukkit runs handlers in EventPriority order and skips ignoreCancelled ones for
                // cancelled events; this stub ignores both and calls every matching handler.
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) method.invoke(listener, event);
            }
        }
    }

    public JavaPlugin enable(String parent) throws Exception {
        Map<String, Object> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        for (Object name : ((Map<?, ?>) yml.get("commands")).keySet()) commands.put((String) name, new Command());
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getConstructor().newInstance();
        plugin.init(this, Path.of(parent, "plugins", (String) yml.get("name")));
        plugin.onEnable();
        return plugin;
    }

    /** Runs a console line: "piglin ITEM...", a command, or a command and a Tab. */
    public void console(CommandSender sender, String line) throws Exception {
        boolean tab = line.endsWith("\t");
        String[] words = line.replace("\t", "").split(" ", tab ? -1 : 0);
        String[] rest = Arrays.copyOfRange(words, 1, words.length);
        Command command = commands.get(words[0]);
        if (words[0].equals("piglin")) {
            ItemStack[] armor = new ItemStack[4];
            for (String item : rest) {
                Material type = Material.valueOf(item);
                armor[type.ordinal() % 4] = new ItemStack(type);
            }
            var event = new EntityTargetLivingEntityEvent(new Piglin(), new Player(true, new EntityEquipment(armor)));
            callEvent(event);
            sender.sendMessage(event.isCancelled() ? "The Piglin leaves the player alone." : "The Piglin targets the player.");
        } else if (command == null) {
            sender.sendMessage("Unknown command.");
        } else if (tab) {
            sender.sendMessage("" + command.tabComplete(sender, words[0], rest));
        } else command.execute(sender, words[0], rest);
    }

    /** Runs console lines as an operator until end of input. */
    public static void main(String[] args) throws Exception {
        Server server = new Server();
        JavaPlugin plugin = server.enable(args.length > 0 ? args[0] : ".");
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            try {
                server.console(new Player(true, null), in.nextLine());
            } catch (Exception e) {
                System.out.println(e);
            }
        }
        plugin.onDisable();
    }
}
