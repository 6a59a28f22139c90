// Stand-in for Bukkit's Command: one declared in plugin.yml.
package org.bukkit.command;

import lombok.Getter;
import lombok.RequiredArgsConstructor;
import lombok.Setter;

@Getter
@RequiredArgsConstructor
public class Command {
    private final String name;
    @Setter
    private CommandExecutor executor;
}
