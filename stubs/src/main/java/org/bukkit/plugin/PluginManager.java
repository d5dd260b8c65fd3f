/* Stand-in for the Bukkit API: passes events to the registered listeners and enables and disables plug-ins. */
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
	private record Handler(JavaPlugin plugin, Listener listener, Method method) {
	}

	private final List<Handler> handlers = new ArrayList<>();

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		for (Method method : listener.getClass().getMethods())
			if (method.isAnnotationPresent(EventHandler.class))
				handlers.add(new Handler(plugin, listener, method));
	}

	/** Runs each handler whose parameter takes the event; one that fails is printed and the rest go on. */
	public void callEvent(Object event) {
		for (Handler handler : new ArrayList<>(handlers))
			if (handler.method.getParameterTypes()[0].isInstance(event))
				try {
					handler.method.invoke(handler.listener, event);
				} catch (ReflectiveOperationException e) {
					e.printStackTrace();
				}
	}

	public void enablePlugin(JavaPlugin plugin) {
		plugin.onEnable();
	}

	public void disablePlugin(JavaPlugin plugin) {
		plugin.onDisable();
		handlers.removeIf(handler -> handler.plugin == plugin);
	}
}
