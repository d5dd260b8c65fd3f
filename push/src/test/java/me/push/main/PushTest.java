/*
 * Tests that drive the whole plug-in through text lines. Each test calls start, which builds a
 * server rooted in a temporary directory, loads the compiled classes and joins a player named
 * Steve with the given permissions. The test then feeds commands, moves, block placements and
 * clicks through type, and checks the player's open inventory, messages, location, velocity or the
 * config.yml on disk. main's flags and Prefix are static, so a second start in one test picks up a
 * rewritten config only because onEnable reads them again.
 */
package me.push.main;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.util.Vector;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The plug-in loaded from its build output into the stand-in server, used by typed lines. */
class PushTest {
	@TempDir
	Path dir;
	Server server;

	Path config() {
		return dir.resolve("plugins/Push/config.yml");
	}

	/**
	 * Creates the plug-in folder first, since it is absent in a fresh temporary directory. Call
	 * this before start so onEnable sees the file.
	 */
	void writeConfig(String yaml) throws Exception {
		Files.createDirectories(config().getParent());
		Files.writeString(config(), yaml);
	}

	/**
	 * Replaces the server field, so later type calls go to the newest server.
	 */
	Player start(String... permissions) throws Exception {
		server = new Server(dir.toFile());
		server.load(new File("target/classes"));
		return server.join("Steve", permissions);
	}

	/**
	 * Returns the same player so a call can be chained into an assertion.
	 */
	Player type(Player p, String... lines) {
		for (String line : lines)
			server.type(p, line);
		return p;
	}

	/**
	 * Clearing velocity first means a pad that does not fire leaves null. The pad block goes at y
	 * 63 and the plate at y 64, so onMove sees the plate as in and the pad as under.
	 */
	Vector launch(Player p, String pad) {
		p.velocity = null;
		return type(p, "block 5 63 5 " + pad, "block 5 64 5 STONE_PLATE", "move 5.5 64 5.5").velocity;
	}

	static void assertSlot(Inventory inv, int slot, Material type, String name) {
		assertEquals(type, inv.getItem(slot).getType());
		assertEquals(name, inv.getItem(slot).getItemMeta().getDisplayName());
	}

	@Test
	void enablingWritesDefaultsAndKeepsSetValues() throws Exception {
		// Enabling must keep these set values, add missing keys such as Trampolin, and turn
		// '&a[X]' into '§a[X]'.
		writeConfig("gamemode: true\nPrefix: '&a[X]'\n");
		start();
		String yaml = Files.readString(config());
		assertTrue(yaml.contains("gamemode: true") && yaml.contains("Trampolin: true") && yaml.contains("JoinSkull: true"), yaml);
		assertEquals("§a[X]", main.Prefix);
		assertTrue(main.gamemode);
	}

	@Test
	void menusOpenWithTheirItems() throws Exception {
		Player p = type(start("push.all"), "/push");
		assertEquals("§ePush", p.openInventory.getTitle());
		assertEquals(9, p.openInventory.getSize());
		assertSlot(p.openInventory, 1, Material.STONE_PLATE, "§c§lJumpPads");
		assertSlot(p.openInventory, 7, Material.BARRIER, "§4Close");
		type(p, "/JumpPads");
		assertEquals(36, p.openInventory.getSize());
		assertSlot(p.openInventory, 6, Material.NAME_TAG, "§b§lSehr-starkes-Jump");
		assertSlot(p.openInventory, 33, Material.COAL_BLOCK, "§eCoal_Block");
		type(p, "/pushextra");
		assertSlot(p.openInventory, 2, Material.NOTE_BLOCK, "§dMusik");
		type(p, "/GUI");
		assertEquals("§2§lHilfe", p.openInventory.getTitle());
		assertSlot(p.openInventory, 8, Material.ANVIL, "§3Name von Items ändern");
		// Any argument makes onCommand return false, so the only message is the usage "/JumpPads".
		type(p, "/JumpPads extra");
		assertEquals(List.of("/JumpPads"), p.messages);
	}

	@Test
	void menusWithoutPushAllGiveTheReplies() throws Exception {
		Player p = type(start(), "/push", "/JumpPads", "/pushextra", "/GUI");
		assertNull(p.openInventory);
		// /push and /JumpPads put Prefix in front, with its default "&6[&ePush&6]" turned into
		// "§6[§ePush§6]". /pushextra and /GUI send permissonsmsg alone.
		assertEquals(List.of("§6[§ePush§6]§cDu hast keine Permissions", "§6[§ePush§6]§cDu hast keine Permissions für diesen Befehl !",
				"§cDu hast keine Permissions", "§cDu hast keine Permissions"), p.messages);
	}

	@Test
	void pushspawnReturnsToTheSetPlace() throws Exception {
		Player p = type(start("system.gm"), "/pushspawn");
		assertEquals(List.of("§6[§ePush§6]§cEs wurde noch kein Spawn gesetzt!"), p.messages);
		type(p, "move 10 70 -5", "/setpush", "move 0 64 0", "/pushspawn");
		assertEquals("world 10.0 70.0 -5.0", p.location.toString());
		assertEquals("world", p.getWorld().getName());
	}

	@Test
	void gmNeedsTheFlagAndPushCommands() throws Exception {
		// The gamemode default is false, so /gm returns false, the reply is its usage and the mode
		// stays SURVIVAL.
		Player p = type(start("push.commands"), "/gm 1");
		assertEquals(GameMode.SURVIVAL, p.gameMode);
		assertEquals(List.of("/gm"), p.messages);
		writeConfig("gamemode: true\n");
		p = type(start("push.commands"), "/gm 1");
		assertEquals(GameMode.CREATIVE, p.gameMode);
	}

	@Test
	void workstationsOpenWithoutUsage() throws Exception {
		Player p = start("push.all");
		String[][] stations = { { "Werkbank", "Crafting" }, { "Amboss", "Repairing" }, { "Ofen", "Furnace" },
				{ "Enchantment", "Enchanting" }, { "chest", "Chest" } };
		for (String[] station : stations) {
			type(p, "/" + station[0]);
			assertEquals(station[1], p.openInventory.getTitle());
		}
		assertEquals(List.of(), p.messages);
		// Without push.all a workstation command returns false, which gives its usage instead of a
		// permission message.
		p = type(start(), "/Ofen");
		assertNull(p.openInventory);
		assertEquals(List.of("/Ofen"), p.messages);
	}

	@Test
	void joinHeadOpensThePushMenu() throws Exception {
		Player p = start("push.all");
		assertSlot(p.getInventory(), 8, Material.SKULL_ITEM, "§6§lPush");
		assertEquals("§ePush", type(p, "use 8").openInventory.getTitle());
		assertNull(start().getInventory().getItem(8));
	}

	@Test
	void padsLaunchInGrowingStrength() throws Exception {
		Player p = start();
		Vector up = launch(p, "SLIME_BLOCK");
		// The trampoline sets (0, 2, 0), so the vector's length equals its Y part.
		assertEquals(up.length(), up.getY(), 1e-9);
		// The forward multipliers 1.5, 3 and 4.5, with Y values 0.8, 1.2 and 1.6, make each pad
		// stronger than the last.
		assertTrue(launch(p, "REDSTONE_BLOCK").length() < launch(p, "EMERALD_BLOCK").length());
		assertTrue(launch(p, "EMERALD_BLOCK").length() < launch(p, "COAL_BLOCK").length());
	}

	@Test
	void bedrockAndWaterTeleportToSpawn() throws Exception {
		Player p = type(start("system.gm"), "move 10 70 -5", "/setpush", "block 0 63 0 BEDROCK", "move 0 64 0");
		assertEquals("world 10.0 70.0 -5.0", p.location.toString());
		type(p, "block 2 64 2 STATIONARY_WATER", "move 2 64 2");
		assertEquals("world 10.0 70.0 -5.0", p.location.toString());
		type(p, "block 3 63 3 NOTE_BLOCK", "move 3 64 3");
		assertEquals(Sound.NOTE_PIANO, p.sound);
	}

	@Test
	void pushMenuButtons() throws Exception {
		Player p = type(start("push.all"), "/push", "click 1");
		assertEquals("§eJumpPads", p.openInventory.getTitle());
		assertEquals("§eExtras", type(p, "/push", "click 3").openInventory.getTitle());
		assertEquals("§2§lHilfe", type(p, "/push", "click 5").openInventory.getTitle());
		assertNull(type(p, "/push", "click 7").openInventory);
	}

	@Test
	void onlyMenuClicksAreCancelled() throws Exception {
		Player p = type(start("push.all"), "/pushextra");
		// The Extras title is one of the menu titles, so the click is cancelled. The chest's
		// "Chest" title is not, so that click goes through.
		InventoryClickEvent click = new InventoryClickEvent(p, p.openInventory, 0);
		server.getPluginManager().callEvent(click);
		assertTrue(click.isCancelled());
		type(p, "/chest");
		click = new InventoryClickEvent(p, p.openInventory, 0);
		server.getPluginManager().callEvent(click);
		assertFalse(click.isCancelled());
	}

	@Test
	void helpMenuButtons() throws Exception {
		Player p = type(start("push.all"), "/GUI");
		// The file is edited behind the running plug-in. The Reload button in slot 0 disables and
		// re-enables it, and onEnable reads Trampolin as false, so the slime pad no longer fires.
		Files.writeString(config(), Files.readString(config()).replace("Trampolin: true", "Trampolin: false"));
		type(p, "click 0");
		assertNull(launch(p, "SLIME_BLOCK"));
		type(p, "/GUI", "click 7");
		assertNull(p.openInventory);
		assertTrue(p.messages.contains("§6/Amboss §7Öffnet einen Amboss"));
		assertEquals("Repairing", type(p, "/GUI", "click 8").openInventory.getTitle());
	}
}
