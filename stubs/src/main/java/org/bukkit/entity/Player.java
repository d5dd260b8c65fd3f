/* Stand-in for the Bukkit API: a player, with what the server sends it printed and kept. */
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.util.Vector;

public class Player implements CommandSender {
	private final Server server;
	private final String name;
	private final Set<String> permissions;
	private final Inventory inventory = new Inventory(36, "Inventory");
	public final List<String> messages = new ArrayList<>();
	public Location location;
	public Inventory openInventory;
	public int heldSlot;
	public GameMode gameMode = GameMode.SURVIVAL;
	public Vector velocity;
	public Sound sound;

	public Player(Server server, String name, Location location, Set<String> permissions) {
		this.server = server;
		this.name = name;
		this.location = location;
		this.permissions = permissions;
	}

	private void show(String text) {
		System.out.println("[" + name + "] " + text);
	}

	public String getName() {
		return name;
	}

	public Player getPlayer() {
		return this;
	}

	public Server getServer() {
		return server;
	}

	public boolean hasPermission(String permission) {
		// Only the names given at join count here; Bukkit also applies permission defaults,
		// operator status and child permissions.
		return permissions.contains(permission);
	}

	@Override
	public void sendMessage(String message) {
		messages.add(message);
		show(message);
	}

	public boolean performCommand(String command) {
		return server.dispatch(this, command);
	}

	public Location getLocation() {
		return location.clone();
	}

	public World getWorld() {
		return location.getWorld();
	}

	public boolean teleport(Location to) {
		location = to.clone();
		show("teleported to " + to);
		return true;
	}

	public void setGameMode(GameMode mode) {
		gameMode = mode;
		show("game mode " + mode);
	}

	public void setVelocity(Vector velocity) {
		this.velocity = velocity;
		show("velocity " + velocity);
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		this.sound = sound;
		show("sound " + sound);
	}

	public Inventory getInventory() {
		return inventory;
	}

	public ItemStack getItemInHand() {
		return inventory.getItem(heldSlot);
	}

	public void openInventory(Inventory inventory) {
		openInventory = inventory;
		show("opens " + inventory);
	}

	/** The workstation screens, opened here without a block in the world. */
	public void openWorkbench(Location location, boolean force) {
		// The location and force arguments are ignored, so the screen opens with no workbench
		// present; in Bukkit, force false needs a real one there.
		openInventory(Bukkit.createInventory(this, InventoryType.WORKBENCH));
	}

	public void openEnchanting(Location location, boolean force) {
		openInventory(Bukkit.createInventory(this, InventoryType.ENCHANTING));
	}

	public void closeInventory() {
		if (openInventory != null)
			show("closes " + openInventory.getTitle());
		openInventory = null;
	}

	/**
	 * Does nothing in this stub; Bukkit resends the inventory to the player's client.
	 */
	public void updateInventory() {
	}
}
