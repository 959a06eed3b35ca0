package org.bukkit.command;

import lombok.Getter;
import lombok.RequiredArgsConstructor;
import lombok.Setter;

/** Stand-in for Bukkit's plug-in command: a name declared in plugin.yml and its executor. */
@RequiredArgsConstructor
public class Command {

    @Getter private final String name;
    @Getter @Setter private CommandExecutor executor;
}
