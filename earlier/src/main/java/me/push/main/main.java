/*
 * Bukkit plugin entry class that logs on enable and disable and registers an Event instance as a
 * listener. For the /push command it builds a fresh 36-slot menu and opens it for the calling
 * player, who must be a player (not the console) and hold the push.all permission. The menu is
 * stored in the inv field, which each new menu replaces.
 */
package me.push.main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin  {

			
	
	/**
	 * Shared by all players: each successful /push overwrites it, so it holds only the most
	 * recently built menu.
	 */
	private Inventory inv = null;
	/**
	 * Public and static so other classes can prefix their chat messages the same way.
	 */
	public static String Prefix = "§6[§bPush§6] ";
		
	@Override
	public void onEnable() {	
	   ConsoleCommandSender Message = Bukkit.getConsoleSender();
	   Message.sendMessage(ChatColor.RED + "Test");
	   
	   System.out.println("[Push]Das Plugin wurde Aktiviert!");
	   
	   
	   
	   PluginManager pl = getServer().getPluginManager();
	   // Without this registration the server would not dispatch events to the handlers in Event.
	   pl.registerEvents(new Event(), this);
	   
	      
	  		
	}
	
	@Override
	public void onDisable() {
		System.out.println("[Push]Das Plugin wurde Deaktiviert!");
	}
	
	
	//Commando IG
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// This check runs before the command name is compared, so a non-player gets this reply for
		// any command routed here, not only push.
		if (!(sender instanceof Player)) {
			sender.sendMessage(Prefix + "§cDiesen Befehl können nur Spieler nutzen!");
			return true;
		}
		Player p = ((Player) sender);
		if (cmd.getName().equalsIgnoreCase("push")) {			
			if(p.hasPermission("push.all")) {
				if (args.length == 0) {
					// 4 * 9 gives 36 slots, four rows of nine; below, each slot index is row * 9 +
					// column, so 3 * 9 + 2 = 29 is row 3, column 2.
					this.inv = p.getPlayer().getServer().createInventory(null, 4 * 9, "§ePush");
					//Erstellung der items
					ItemStack spawn = new ItemStack(Material.NAME_TAG);
					ItemMeta spawnmeta = spawn.getItemMeta();
					spawnmeta.setDisplayName("§b§lTrampolin");
					spawn.setItemMeta(spawnmeta);
					
					ItemStack spiel1 = new ItemStack(Material.STONE_PLATE);
					ItemMeta spiel1meta = spiel1.getItemMeta();
					spiel1meta.setDisplayName("§eStein Platte");
					spiel1.setItemMeta(spiel1meta);
					
					ItemStack spiel2 = new ItemStack(Material.SLIME_BLOCK);
					ItemMeta spiel2meta = spiel2.getItemMeta();
					spiel2meta.setDisplayName("§eSlime Block");
					spiel2.setItemMeta(spiel2meta);
					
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
					
					ItemStack tim5 = new ItemStack(Material.PAPER);
					ItemMeta tim5meta = tim5.getItemMeta();
					tim5meta.setDisplayName("§eHilfe");
					tim5.setItemMeta(tim5meta);
				
					
					//Erstellung des inv
					inv.setItem(2 * 9, spiel1);
					inv.setItem(0 * 9, spawn);
					inv.setItem(3 * 9, spiel2);
					inv.setItem(2, ttt);
					inv.setItem(2 * 9 + 2, ttt2);
					inv.setItem(3 * 9 + 2, ttt3);
					inv.setItem(4, tim);
					inv.setItem(2 * 9 + 4, tim2);
					inv.setItem(3 * 9 + 4, tim4);
					// 2 * 9 - 2 = 16, the second-to-last slot of row 1 (column 7).
					inv.setItem(2 * 9 - 2, tim5);					
					
					p.getPlayer().openInventory(inv);
					return true;
				}else {
					// Returning false for any arguments makes Bukkit show the command's configured
					// usage message.
					return false;
				}
			}else {
				p.sendMessage(Prefix + "§cDu hast keine Permissions für diesen Befehl !");
				return true;
			}
		}
	
		// Reached only for command names other than push.
		return false;
	}	
}
