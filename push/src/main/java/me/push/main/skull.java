/*
 * Puts a named player head into hotbar slot 8 when a player with push.all joins and the JoinSkull
 * switch is on. Right-clicking any item with that same display name runs /push as that player.
 * This opens the main menu through main's onCommand.
 */
package me.push.main;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;

public class skull implements Listener {

    @SuppressWarnings("deprecation")
	public static ItemStack setSkin(ItemStack item, String nick) {
	// The cast works only on items whose meta is a SkullMeta, so callers must pass a skull item.
	SkullMeta meta = (SkullMeta) item.getItemMeta();
    meta.setOwner(nick);
    meta.setDisplayName("§6§lPush");

    item.setItemMeta(meta);

    return item;
}

	@EventHandler
	public void onLogin(PlayerJoinEvent e) 
	{
	    final Player p = e.getPlayer();
		// Runs on every join and overwrites whatever sits in slot 8, so the head is restored even
		// after being moved.
		if(p.hasPermission("push.all") && main.JoinSkull)
	    {
	    	p.getInventory().setItem(8, setSkin(new ItemStack(Material.SKULL_ITEM, 1, (short)3), e.getPlayer().getName()));
	    	
	    }
	}
	  
  
	  @EventHandler
	  public void onInteract(PlayerInteractEvent e)
	  {
		  if(e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK)
		  {
			  // empty hand or an item without a custom name is not the menu skull
			  if(e.getItem() != null && e.getItem().hasItemMeta() && e.getItem().getItemMeta().hasDisplayName()
					  && e.getItem().getItemMeta().getDisplayName().equalsIgnoreCase("§6§lPush"))
			  {
				  // Cancelling stops the normal right-click use, such as placing the head, before
				  // /push is run, and /push checks push.all again.
				  e.setCancelled(true);
				  e.getPlayer().closeInventory();
				  e.getPlayer().performCommand("push");
			  }
		  }
	  }
}
