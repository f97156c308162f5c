// Bukkit API stand-in: dispatches events to @EventHandler methods.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.event.*;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {

	private final Map<Method, Listener> handlers = new LinkedHashMap<>();

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		for (Method m : listener.getClass().getMethods())
			if (m.isAnnotationPresent(EventHandler.class)) handlers.put(m, listener);
	}

	/**
	 * Ignores Bukkit's handler priority and ignoreCancelled; calls handlers in found order.
	 */
	public void callEvent(Event event) {
		handlers.forEach((m, listener) -> {
			try {
				if (m.getParameterTypes()[0].isInstance(event)) m.invoke(listener, event);
			} catch (ReflectiveOperationException e) {
				throw new RuntimeException(e);
			}
		});
	}

}
