/* Stand-in for the Bukkit API: static access to the running server. */
package org.bukkit;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;

public final class Bukkit {
	static Server server;

	public static CommandSender getConsoleSender() {
		return server.getConsoleSender();
	}

	public static World getWorld(String name) {
		return server.getWorld(name);
	}

	/**
	 * Bukkit keeps the type; this stub passes just size and title.
	 */
	public static Inventory createInventory(Player holder, InventoryType type) {
		return server.createInventory(holder, type.getDefaultSize(), type.getDefaultTitle());
	}
}
