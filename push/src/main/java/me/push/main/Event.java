package me.push.main;

import java.util.Arrays;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.util.Vector;

/**
 * Jump pads, spawn teleporters and music under the player's feet, each only while its flag in main
 * is true, and the buttons of the plug-in's menus.
 */
public class Event implements Listener {

	@EventHandler
	public void onMove(PlayerMoveEvent e)
	{
		Player p = e.getPlayer();
		Material in = e.getTo().getBlock().getType();
		Material under = e.getTo().clone().subtract(0, 1, 0).getBlock().getType();
		// A stone plate on its block, as /JumpPads shows: Trampolin straight up, the three Jump pads
		// forward along the look direction, each stronger than the one before.
		if (in == Material.STONE_PLATE)
		{
			if (under == Material.SLIME_BLOCK && main.Trampolin)
				p.setVelocity(new Vector(0, 2, 0));
			if (under == Material.REDSTONE_BLOCK && main.LeichterJumP)
				p.setVelocity(e.getTo().getDirection().multiply(1.5).setY(0.8));
			if (under == Material.EMERALD_BLOCK && main.starkerJump)
				p.setVelocity(e.getTo().getDirection().multiply(3).setY(1.2));
			if (under == Material.COAL_BLOCK && main.sehrstarkerJump)
				p.setVelocity(e.getTo().getDirection().multiply(4.5).setY(1.6));
		}
		// The Spawn Teleporter of /pushextra: bedrock underfoot or standing in water.
		if ((under == Material.BEDROCK && main.BEDROCK)
				|| ((in == Material.WATER || in == Material.STATIONARY_WATER) && main.wasser))
		{
			p.performCommand("pushspawn");
		}
		if (under == Material.NOTE_BLOCK && main.notblock)
		{
			p.playSound(p.getLocation(), Sound.NOTE_PIANO, 1.0F, 1.0F);
		}
	}

	/**
	 * In the plug-in's menus, known by their titles, nothing can be taken out, and the buttons
	 * work by their display names. Other inventories are left alone.
	 */
	@EventHandler
	public void onClick(InventoryClickEvent e)
	{
		if (!Arrays.asList("§ePush", "§eJumpPads", "§eExtras", "§2§lHilfe").contains(e.getInventory().getTitle()))
			return;
		e.setCancelled(true);
		ItemStack item = e.getCurrentItem();
		if (item == null || !item.hasItemMeta() || !item.getItemMeta().hasDisplayName())
			return;
		Player p = (Player) e.getWhoClicked();
		switch (item.getItemMeta().getDisplayName())
		{
		case "§c§lJumpPads":
			p.performCommand("JumpPads");
			break;
		case "§b§lExtras":
			p.performCommand("pushextra");
			break;
		case "§2§lHilfe":
			p.performCommand("GUI");
			break;
		case "§4Close":
			p.closeInventory();
			break;
		case "§3Name von Items ändern":
			p.performCommand("Amboss");
			break;
		case "§3Reload":
			// onEnable reads config.yml anew.
			PluginManager pm = main.main.getServer().getPluginManager();
			pm.disablePlugin(main.main);
			pm.enablePlugin(main.main);
			p.sendMessage(main.Prefix + "§aDas Plugin wurde neu geladen!");
			break;
		case "§eCommands":
			p.closeInventory();
			for (Map.Entry<String, Map<String, Object>> command : main.main.getDescription().getCommands().entrySet())
				p.sendMessage("§6/" + command.getKey() + " §7" + command.getValue().get("description"));
			break;
		}
	}
}
