/* Stand-in for the Bukkit API: a titled row of slots. */
package org.bukkit.inventory;

public class Inventory {
	private final String title;
	private final ItemStack[] items;

	public Inventory(int size, String title) {
		this.title = title;
		items = new ItemStack[size];
	}

	public String getTitle() {
		return title;
	}

	public int getSize() {
		return items.length;
	}

	public ItemStack getItem(int slot) {
		return items[slot];
	}

	public void setItem(int slot, ItemStack item) {
		items[slot] = item;
	}

	/** The title, the size and each filled slot with its number. */
	@Override
	public String toString() {
		StringBuilder text = new StringBuilder(title + " (" + items.length + " slots)");
		for (int slot = 0; slot < items.length; slot++)
			if (items[slot] != null)
				text.append("\n  ").append(slot).append(": ").append(items[slot]);
		return text.toString();
	}
}
