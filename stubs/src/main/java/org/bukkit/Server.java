/*
 * Stand-in for the Minecraft server: one world, the loaded plug-ins and their commands, and the
 * console program that lets one player use them:
 * java -jar stubs.jar <plug-in jar> <player name> [permission ...]
 */
package org.bukkit;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.Set;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	public final File folder;
	private final World world = new World("world");
	private final PluginManager pluginManager = new PluginManager();
	private final List<JavaPlugin> plugins = new ArrayList<>();

	public Server(File folder) {
		this.folder = folder;
		Bukkit.server = this;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	/**
	 * Only the single world named "world" exists in this stub, so any other name gives null;
	 * Bukkit returns whichever loaded world has that name.
	 */
	public World getWorld(String name) {
		return world.getName().equals(name) ? world : null;
	}

	/**
	 * The holder is ignored in this stub, while Bukkit's inventory keeps it as its holder.
	 */
	public Inventory createInventory(Player holder, int size, String title) {
		return new Inventory(size, title);
	}

	/**
	 * This console sender only prints each message; Bukkit's is a full ConsoleCommandSender with a
	 * name and permissions.
	 */
	public CommandSender getConsoleSender() {
		return System.out::println;
	}

	public JavaPlugin load(File file) throws Exception {
		JavaPlugin plugin = JavaPlugin.load(this, file);
		plugins.add(plugin);
		pluginManager.enablePlugin(plugin);
		return plugin;
	}

	public Player join(String name, String... permissions) {
		Player player = new Player(this, name, new Location(world, 0, 64, 0, 0, 0), Set.of(permissions));
		pluginManager.callEvent(new PlayerJoinEvent(player));
		return player;
	}

	/** Runs "name args" for the player; a command returning false sends its usage text. */
	public boolean dispatch(Player player, String line) {
		// Commands match only by their plugin.yml name here; aliases and the command's permission
		// entry are ignored, while Bukkit honours both.
		String[] words = line.split(" ");
		for (JavaPlugin plugin : plugins)
			for (Map.Entry<String, Map<String, Object>> command : plugin.getDescription().getCommands().entrySet())
				if (command.getKey().equalsIgnoreCase(words[0])) {
					try {
						if (!plugin.onCommand(player, new Command(command.getKey()), words[0], Arrays.copyOfRange(words, 1, words.length)))
							player.sendMessage(command.getValue().getOrDefault("usage", "/<command>").toString().replace("<command>", words[0]));
					} catch (RuntimeException e) {
						player.sendMessage("§cAn internal error occurred while attempting to perform this command");
						e.printStackTrace();
					}
					return true;
				}
		player.sendMessage("Unknown command: /" + words[0]);
		return false;
	}

	/** One line typed at the console: /command, click, use, block, move. */
	public void type(Player player, String line) {
		String[] words = line.split(" ");
		switch (words[0]) {
		case "click" -> pluginManager.callEvent(new InventoryClickEvent(player,
				player.openInventory != null ? player.openInventory : player.getInventory(), Integer.parseInt(words[1])));
		case "use" -> {
			player.heldSlot = Integer.parseInt(words[1]);
			pluginManager.callEvent(new PlayerInteractEvent(player, Action.RIGHT_CLICK_AIR, player.getItemInHand()));
		}
		case "block" -> world.getBlockAt(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3]))
				.setType(Material.valueOf(words[4]));
		case "move" -> {
			Location from = player.location;
			player.location = new Location(world, Double.parseDouble(words[1]), Double.parseDouble(words[2]),
					Double.parseDouble(words[3]), from.getYaw(), from.getPitch());
			pluginManager.callEvent(new PlayerMoveEvent(player, from, player.getLocation()));
		}
		default -> {
			if (line.startsWith("/"))
				player.performCommand(line.substring(1));
			else
				System.out.println("Type /command, click <slot>, use <slot>, block <x> <y> <z> <MATERIAL>, move <x> <y> <z> or quit");
		}
		}
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("."));
		JavaPlugin plugin = server.load(new File(args[0]));
		Player player = server.join(args[1], Arrays.copyOfRange(args, 2, args.length));
		Scanner in = new Scanner(System.in);
		for (String line; in.hasNextLine() && !(line = in.nextLine().trim()).equals("quit");)
			try {
				server.type(player, line);
			} catch (RuntimeException e) {
				System.out.println(e);
			}
		server.pluginManager.disablePlugin(plugin);
	}
}
