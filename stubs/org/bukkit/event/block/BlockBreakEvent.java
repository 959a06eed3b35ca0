package org.bukkit.event.block;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

import org.bukkit.entity.Player;

/** Stand-in for Bukkit's event of a player breaking a block. */
@Getter
@RequiredArgsConstructor
public class BlockBreakEvent {

    private final Player player;
}
