package org.bukkit.event;

/** Stand-in for Bukkit's listener: its methods marked @EventHandler get the events. */
public interface Listener {
}
