/* Stand-in for the Bukkit API: whoever runs a command and gets messages. */
package org.bukkit.command;

public interface CommandSender {
	void sendMessage(String message);
}
