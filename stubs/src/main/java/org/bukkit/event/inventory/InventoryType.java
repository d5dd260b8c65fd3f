/* Stand-in for the Bukkit API: the workstation inventories with their size and title. */
package org.bukkit.event.inventory;

public enum InventoryType {
	WORKBENCH(10, "Crafting"), ANVIL(3, "Repairing"), FURNACE(3, "Furnace"), ENCHANTING(2, "Enchanting"), CHEST(27, "Chest");

	private final int size;
	private final String title;

	InventoryType(int size, String title) {
		this.size = size;
		this.title = title;
	}

	public int getDefaultSize() {
		return size;
	}

	public String getDefaultTitle() {
		return title;
	}
}
