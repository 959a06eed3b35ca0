package org.bukkit.event.player;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

import org.bukkit.entity.Player;

/** Stand-in for Bukkit's event of a player leaving the server. */
@Getter
@RequiredArgsConstructor
public class PlayerQuitEvent {

    private final Player player;
}
