/*
 * Registers the plugin's listeners, loads the feature switches and message texts from the config
 * into static fields, and answers every command the plugin declares. onEnable must run before the
 * other classes read those static fields, since it assigns the shared instance reference and
 * overwrites each flag with its config value. onCommand rejects console senders and then tests the
 * command name against each branch in turn. Each branch either returns true once handled, or falls
 * through so the final return false lets Bukkit print the command's usage text.
 */
package me.push.main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Effect;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin {
	/**
	 * Shared by the menu branches, so each /JumpPads, /push, /pushextra or /GUI call replaces it
	 * with a newly built inventory before opening it.
	 */
	private Inventory inv = null;
	/**
	 * Chat prefix put in front of most replies; it holds section-sign colour codes after onEnable
	 * converts it.
	 */
	public static String Prefix = "";
	public static String permissonsmsg = "";
	/**
	 * Set in onEnable, so code outside this class can reach the running plugin instance.
	 */
	public static main main;
	public static String Info = " ";

	public static boolean JoinSkull = true;
	public static boolean LeichterJumP = true;
	/**
	 * Initial values are only placeholders until onEnable; for example gamemode starts true but
	 * becomes false unless the config file sets it.
	 */
	public static boolean gamemode = true;

	public static boolean Trampolin = true;
	public static boolean starkerJump = true;
	public static boolean sehrstarkerJump = true;
	public static boolean BEDROCK = true;
	public static boolean notblock = true;
	public static boolean wasser = true;

	public void onEnable() {

		// Assigned first so the instance reference is ready before the listeners below can fire.
		main = this;
		Bukkit.getConsoleSender().sendMessage(ChatColor.RED + "Test");
		System.out.println("[Push]Das Plugin wurde Aktiviert!");
		PluginManager pl = this.getServer().getPluginManager();

		pl.registerEvents(new Event(), this);
		pl.registerEvents(new skull(), this);

		// Loads the file from disk, so values edited there are picked up before defaults are
		// merged in.
		reloadConfig();
		getConfig().addDefault("wasser", true);
		getConfig().addDefault("gamemode", false);
		getConfig().addDefault("Trampolin", true);
		getConfig().addDefault("starkerJump", true);
		getConfig().addDefault("sehrstarkerJump", true);
		getConfig().addDefault("BEDROCK", true);
		getConfig().addDefault("notblock", true);
		getConfig().addDefault("LeichterJumP", true);
		getConfig().addDefault("JoinSkull", true);

		getConfig().addDefault("Prefix", "&6[&ePush&6]");
		getConfig().addDefault("permissonsmsg", "&cDu hast keine Permissions");

		// copyDefaults adds only missing keys, and saveConfig writes them out, so a fresh install
		// gets every key with the values above while existing entries stay as they are.
		getConfig().options().copyDefaults(true);
		saveConfig();

		wasser = getConfig().getBoolean("wasser");
		notblock = getConfig().getBoolean("notblock");
		BEDROCK = getConfig().getBoolean("BEDROCK");

		sehrstarkerJump = getConfig().getBoolean("sehrstarkerJump");

		starkerJump = getConfig().getBoolean("starkerJump");
		Trampolin = getConfig().getBoolean("Trampolin");

		gamemode = getConfig().getBoolean("gamemode");
		LeichterJumP = getConfig().getBoolean("LeichterJumP");
		JoinSkull = getConfig().getBoolean("JoinSkull");

		Prefix = getConfig().getString("Prefix");
		// Converts ampersand colour codes into section signs; for example "&6[&ePush&6]" becomes
		// "§6[§ePush§6]". This has to come after reading the raw string.
		Prefix = Prefix.replace("&", "§");
		permissonsmsg = getConfig().getString("permissonsmsg");
		permissonsmsg = permissonsmsg.replace("&", "§");

	}

	public void onDisable() {

		System.out.println("[Push]Das Plugin wurde Deaktiviert!");

	}

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Every branch below sends player-only messages and opens inventories, so non-players are
		// turned away here, which also makes the cast on the next line valid.
		if (!(sender instanceof Player)) {
			sender.sendMessage(Prefix + "§cDiesen Befehl können nur Spieler nutzen!");
			return true;
		}
		Player p = (Player) sender;

		if (cmd.getName().equalsIgnoreCase("JumpPads")) {
			if (!p.hasPermission("push.all")) {
				p.sendMessage(Prefix + "§cDu hast keine Permissions für diesen Befehl !");
				return true;
			}
			// Arguments given to /JumpPads fall through to the later branches, which do not match
			// this name, so the method ends with false and Bukkit shows the usage text.
			if (args.length == 0) {
				// Builds 36 slots, four rows of nine; slot = row * 9 + column.
				inv = p.getPlayer().getServer().createInventory(null, 36, "§eJumpPads");

				ItemStack spawn = new ItemStack(Material.NAME_TAG);
				ItemMeta spawnmeta = spawn.getItemMeta();
				spawnmeta.setDisplayName("§b§lTrampolin");
				spawn.setItemMeta(spawnmeta);
				//ab hier Trampolin
				ItemStack spiel1 = new ItemStack(Material.STONE_PLATE);
				ItemMeta spiel1meta = spiel1.getItemMeta();
				spiel1meta.setDisplayName("§eStein Platte");
				spiel1.setItemMeta(spiel1meta);
				ItemStack spiel2 = new ItemStack(Material.SLIME_BLOCK);
				ItemMeta spiel2meta = spiel2.getItemMeta();
				spiel2meta.setDisplayName("§eSlime Block");
				spiel2.setItemMeta(spiel2meta);
				//ab hier Leits jump
				ItemStack ttt = new ItemStack(Material.NAME_TAG);
				ItemMeta tttmeta = ttt.getItemMeta();
				tttmeta.setDisplayName("§b§lLeichtes-Jump");
				ttt.setItemMeta(tttmeta);
				ItemStack ttt2 = new ItemStack(Material.STONE_PLATE);
				ItemMeta ttt2meta = ttt2.getItemMeta();
				ttt2meta.setDisplayName("§eStein Platte");
				ttt2.setItemMeta(ttt2meta);
				ItemStack ttt3 = new ItemStack(Material.REDSTONE_BLOCK);
				ItemMeta ttt3meta = ttt3.getItemMeta();
				ttt3meta.setDisplayName("§eRedstone Block");
				ttt3.setItemMeta(ttt3meta);
				//ab hier Starkes Jump
				ItemStack tim = new ItemStack(Material.NAME_TAG);
				ItemMeta timmeta = tim.getItemMeta();
				timmeta.setDisplayName("§b§lStarkes-Jump");
				tim.setItemMeta(timmeta);
				ItemStack tim2 = new ItemStack(Material.STONE_PLATE);
				ItemMeta tim2meta = tim2.getItemMeta();
				tim2meta.setDisplayName("§eStein Platte");
				tim2.setItemMeta(tim2meta);
				ItemStack tim4 = new ItemStack(Material.EMERALD_BLOCK);
				ItemMeta tim4meta = tim4.getItemMeta();
				tim4meta.setDisplayName("§eEmerald Block");
				tim4.setItemMeta(tim4meta);

				ItemStack tim6 = new ItemStack(Material.COAL_BLOCK);
				ItemMeta tim6meta = tim6.getItemMeta();
				tim6meta.setDisplayName("§eCoal_Block");
				tim6.setItemMeta(tim6meta);

				ItemStack tim7 = new ItemStack(Material.STONE_PLATE);
				ItemMeta tim7meta = tim7.getItemMeta();
				tim7meta.setDisplayName("§eStone_Plate");
				tim7.setItemMeta(tim7meta);
				//ab hier Sehr Starkes Jump
				ItemStack tim8 = new ItemStack(Material.NAME_TAG);
				ItemMeta tim8meta = tim8.getItemMeta();
				tim8meta.setDisplayName("§b§lSehr-starkes-Jump");
				tim8.setItemMeta(tim8meta);
				//Trampolin
				inv.setItem(18, spiel1);
				inv.setItem(0, spawn);
				inv.setItem(27, spiel2);
				//Leits Jump
				inv.setItem(2, ttt);
				inv.setItem(20, ttt2);
				inv.setItem(29, ttt3);
				//Starkes Jump
				inv.setItem(4, tim);
				inv.setItem(22, tim2);
				inv.setItem(31, tim4);
				inv.setItem(24, tim7);
				inv.setItem(33, tim6);
				//Sehr starkes Jump
				inv.setItem(6, tim8);

				p.getPlayer().openInventory(inv);

				p.updateInventory();
				return true;
			}

		}
		// This branch tests the typed label instead of the registered command name, so it matches
		// only when the player typed exactly "setpush".
		if (label.equalsIgnoreCase("setpush")) {
			if (sender instanceof Player) {
				if (p.hasPermission("system.gm")) {
					double x = p.getLocation().getX();
					double y = p.getLocation().getY();
					double z = p.getLocation().getZ();
					float yaw = p.getLocation().getYaw();
					float pitch = p.getLocation().getPitch();
					// Stores each part of the player's position under Spawn.*, and saveConfig
					// writes it to disk so /pushspawn can still use it after a restart.
					getConfig().set("Spawn.World", p.getWorld().getName());
					getConfig().set("Spawn.X", x);
					getConfig().set("Spawn.Y", y);
					getConfig().set("Spawn.Z", z);
					getConfig().set("Spawn.Yaw", yaw);
					getConfig().set("Spawn.Pitch", pitch);
					saveConfig();
					p.sendMessage(Prefix+"§6Du hast erfolgreich die Spawnloc gesetzt!");
					return true;
				}
				p.sendMessage(" ");
				return true;

			}
		}
		if(cmd.getName().equalsIgnoreCase("pushspawn")){ 
			if(sender instanceof Player){ 
				// No Spawn.World entry means /setpush has never been used.
				if (getConfig().getString("Spawn.World") == null) {
					p.sendMessage(Prefix + "§cEs wurde noch kein Spawn gesetzt!");
					return true;
				}
				// Reuses the player's current Location object and overwrites its world,
				// coordinates and rotation with the stored values.
				Location loc = p.getLocation();
				loc.setWorld(Bukkit.getWorld(getConfig().getString("Spawn.World")));
				loc.setX(getConfig().getDouble("Spawn.X"));
				loc.setY(getConfig().getDouble("Spawn.Y"));
				loc.setZ(getConfig().getDouble("Spawn.Z"));
				// Yaw and pitch were stored from floats, so they are read back as doubles and
				// narrowed again.
				loc.setYaw((float) getConfig().getDouble("Spawn.Yaw"));
				loc.setPitch((float) getConfig().getDouble("Spawn.Pitch"));
				saveConfig();
				p.teleport(loc);
				p.getWorld().playSound(p.getLocation(), Sound.ENDERMAN_TELEPORT, 1.0F, 2.0F);
				p.getWorld().playEffect(p.getLocation(), Effect.ENDER_SIGNAL, 20);
				p.teleport(loc);
				p.getWorld().playSound(p.getLocation(), Sound.ENDERMAN_TELEPORT, 1.0F, 2.0F);
				p.getWorld().playEffect(p.getLocation(), Effect.ENDER_SIGNAL, 20);
				return true;
			} 
		}
		// All three conditions are needed: the command name, the push.commands permission and the
		// gamemode switch from the config. If any one fails, the command falls through to the end
		// and returns false.
		if (cmd.getName().equalsIgnoreCase("gm") && p.hasPermission("push.commands") && gamemode) {
			if (args.length == 0) {
				p.sendMessage(Prefix+"§3 /gm [0=Survival | 1=Crative | 2=Adventur | 3=Spectator]");
				return true;
			}
			if (args.length == 1) {
				// Only "0" to "3" are handled; any other single argument, or more than one, leaves
				// this block and ends with false.
				if (args[0].equalsIgnoreCase("0")) {
					p.setGameMode(GameMode.SURVIVAL);
					p.sendMessage(Prefix+"§3 Du wurdest in den §6§lGamemode 0§3 Gesezt !!!");
					p.playSound(p.getLocation(), Sound.LAVA_POP, 2, 0);
					return true;
				}
				if (args[0].equalsIgnoreCase("1")) {
					p.setGameMode(GameMode.CREATIVE);
					p.sendMessage(Prefix+"§3 Du wurdest in den §6§lGamemode 1§3 Gesezt !!!");
					p.playSound(p.getLocation(), Sound.LAVA_POP, 2, 0);
					return true;
				}
				if (args[0].equalsIgnoreCase("2")) {
					p.setGameMode(GameMode.ADVENTURE);
					p.sendMessage(Prefix+"§3 Du wurdest in den §6§lGamemode 2§3 Gesezt !!!");
					p.playSound(p.getLocation(), Sound.LAVA_POP, 2, 0);
					return true;
				}
				if (args[0].equalsIgnoreCase("3")) {
					p.setGameMode(GameMode.SPECTATOR);
					p.sendMessage(Prefix+"§3 Du wurdest in den §6§lGamemode 3§3 Gesezt !!!");
					p.playSound(p.getLocation(), Sound.LAVA_POP, 2, 0);
					return true;
				}

			}
		}
		if (cmd.getName().equalsIgnoreCase("push")) {
			if (!p.hasPermission("push.all")) {
				p.sendMessage(Prefix + permissonsmsg);
				return true;
			}
			if (args.length == 0) {
				// Nine-slot bar: glass panes named "X" fill the even slots 0, 2, 4, 6 and 8, and
				// the four options sit between them in slots 1, 3, 5 and 7.
				inv = p.getPlayer().getServer().createInventory(null, 9, "§ePush");

				ItemStack spawn = new ItemStack(Material.STAINED_GLASS_PANE);
				ItemMeta spawnmeta = spawn.getItemMeta();
				spawnmeta.setDisplayName("X");
				spawn.setItemMeta(spawnmeta);
				ItemStack spiel1 = new ItemStack(Material.STONE_PLATE);
				ItemMeta spiel1meta = spiel1.getItemMeta();
				spiel1meta.setDisplayName("§c§lJumpPads");
				spiel1.setItemMeta(spiel1meta);
				ItemStack spiel2 = new ItemStack(Material.STAINED_GLASS_PANE);
				ItemMeta spiel2meta = spiel2.getItemMeta();
				spiel2meta.setDisplayName("X");
				spiel2.setItemMeta(spiel2meta);
				ItemStack ttt = new ItemStack(Material.EMERALD);
				ItemMeta tttmeta = ttt.getItemMeta();
				tttmeta.setDisplayName("§b§lExtras");
				ttt.setItemMeta(tttmeta);
				ItemStack ttt2 = new ItemStack(Material.STAINED_GLASS_PANE);
				ItemMeta ttt2meta = ttt2.getItemMeta();
				ttt2meta.setDisplayName("X");
				ttt2.setItemMeta(ttt2meta);
				ItemStack ttt3 = new ItemStack(Material.PAPER);
				ItemMeta ttt3meta = ttt3.getItemMeta();
				ttt3meta.setDisplayName("§2§lHilfe");
				ttt3.setItemMeta(ttt3meta);
				ItemStack tim = new ItemStack(Material.STAINED_GLASS_PANE);
				ItemMeta timmeta = tim.getItemMeta();
				timmeta.setDisplayName("X");
				tim.setItemMeta(timmeta);
				ItemStack tim2 = new ItemStack(Material.BARRIER);
				ItemMeta tim2meta = tim2.getItemMeta();
				tim2meta.setDisplayName("§4Close");
				tim2.setItemMeta(tim2meta);
				ItemStack tim4 = new ItemStack(Material.STAINED_GLASS_PANE);
				ItemMeta tim4meta = tim4.getItemMeta();
				tim4meta.setDisplayName("X");
				tim4.setItemMeta(tim4meta);

				inv.setItem(1, spiel1);
				inv.setItem(0, spawn);
				inv.setItem(2, spiel2);
				inv.setItem(3, ttt);
				inv.setItem(4, ttt2);
				inv.setItem(5, ttt3);
				inv.setItem(6, tim);
				inv.setItem(7, tim2);
				inv.setItem(8, tim4);
				
				p.getPlayer().openInventory(inv);

				return true;
			}
		}
		if (cmd.getName().equalsIgnoreCase("pushextra")) {
			if (!p.hasPermission("push.all")){
				// This reply is the config message without the prefix, unlike the /push branch.
				p.sendMessage(permissonsmsg);
			return true;}
			if (args.length == 0) {
				inv = p.getPlayer().getServer().createInventory(null, 9, "§eExtras");

				ItemStack spawn = new ItemStack(Material.BEDROCK);
				ItemMeta spawnmeta = spawn.getItemMeta();
				spawnmeta.setDisplayName("§3Spawn Teleporter");
				spawn.setItemMeta(spawnmeta);
				ItemStack spiel1 = new ItemStack(Material.WATER_BUCKET);
				ItemMeta spiel1meta = spiel1.getItemMeta();
				// Both the bedrock in slot 0 and the water bucket in slot 1 carry the same display
				// name.
				spiel1meta.setDisplayName("§3Spawn Teleporter");
				spiel1.setItemMeta(spiel1meta);
				ItemStack spiel2 = new ItemStack(Material.NOTE_BLOCK);
				ItemMeta spiel2meta = spiel2.getItemMeta();
				spiel2meta.setDisplayName("§dMusik");
				spiel2.setItemMeta(spiel2meta);
				ItemStack spiel3 = new ItemStack(Material.ARMOR_STAND);
				ItemMeta spiel3meta = spiel3.getItemMeta();
				spiel3meta.setDisplayName("§6T§4r§3l§1o§2l§5o§dl §cComig Soon");
				spiel3.setItemMeta(spiel3meta);
				inv.setItem(1, spiel1);
				inv.setItem(0, spawn);
				inv.setItem(2, spiel2);
				inv.setItem(3, spiel3);
				p.getPlayer().openInventory(inv);

				p.updateInventory();
				return true;
			}
		}
		if (cmd.getName().equalsIgnoreCase("Werkbank")) {
			// Lacking push.all returns false here, so Bukkit shows usage text and no permission
			// message is sent.
			if (!p.hasPermission("push.all"))return false;
				// Forced open at the player's place, so crafting works without a workbench block.
				p.openWorkbench(null, true);
				return true;
			}
		if (cmd.getName().equalsIgnoreCase("Amboss")) {
			if (!p.hasPermission("push.all"))return false;
			if (args.length == 0){
				// This local variable hides the shared inv field, so the anvil view does not
				// replace the last built menu.
				Inventory inv = Bukkit.createInventory(p, InventoryType.ANVIL);
				p.openInventory(inv);
				return true;
		}
		}
		if (cmd.getName().equalsIgnoreCase("Ofen")) {
			if (!p.hasPermission("push.all"))return false;
			if (args.length == 0){
				Inventory inv = Bukkit.createInventory(p, InventoryType.FURNACE);
				p.openInventory(inv);
				return true;
		}
		}
		if (cmd.getName().equalsIgnoreCase("Enchantment")) {
			if (!p.hasPermission("push.all"))return false;
			if (args.length == 0){
				// Passing true forces the enchanting view open with no enchanting table at a
				// location.
				p.openEnchanting(null, true);
				return true;
		}
		}
		if (cmd.getName().equalsIgnoreCase("chest")){
			if (!p.hasPermission("push.all"))return false;
				// Opens an empty chest inventory whose holder is the player; unlike the branches
				// around it, no argument count is checked.
				Inventory inv = Bukkit.createInventory(p, InventoryType.CHEST);
				p.openInventory(inv);
				return true;
			
		}
		
		if (cmd.getName().equalsIgnoreCase("GUI")){
			if (!p.hasPermission("push.all")){
				p.sendMessage(permissonsmsg);
			return true;}			
			if (args.length == 0) {
				// The GUI menu uses slot 0 for reload and slots 7 and 8 for commands and renaming,
				// leaving slots 1 to 6 empty.
				inv = p.getPlayer().getServer().createInventory(null, 9, "§2§lHilfe");
				
				ItemStack spawn = new ItemStack(Material.BUCKET);
				ItemMeta spawnmeta = spawn.getItemMeta();
				spawnmeta.setDisplayName("§3Reload");
				spawn.setItemMeta(spawnmeta);
				
				ItemStack spiel1 = new ItemStack(Material.ANVIL);
				ItemMeta spiel1meta = spiel1.getItemMeta();
				spiel1meta.setDisplayName("§3Name von Items ändern");
				spiel1.setItemMeta(spiel1meta);
				
				ItemStack spiel2 = new ItemStack(Material.BOOK);
				ItemMeta spiel2meta = spiel2.getItemMeta();
				spiel2meta.setDisplayName("§eCommands");
				spiel2.setItemMeta(spiel2meta);
				
				inv.setItem(8, spiel1);
				inv.setItem(0, spawn);
				inv.setItem(7, spiel2);
				
				p.getPlayer().openInventory(inv);
				
				p.updateInventory();
				return true;
			}	
			
		}
		    
		// Reached for unknown names and for every branch that did not return; false makes Bukkit
		// send the command's usage message.
		return false;
	}
}
