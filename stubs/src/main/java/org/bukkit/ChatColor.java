/* Stand-in for the Bukkit API: the colours the plug-in names, as § codes. */
package org.bukkit;

public enum ChatColor {
	RED("§c");

	private final String code;

	ChatColor(String code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return code;
	}
}
