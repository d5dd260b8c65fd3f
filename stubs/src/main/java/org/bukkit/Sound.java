/* Stand-in for the Bukkit API: the sounds the plug-in plays. */
package org.bukkit;

public enum Sound {
	ENDERMAN_TELEPORT, LAVA_POP, NOTE_PIANO
}
