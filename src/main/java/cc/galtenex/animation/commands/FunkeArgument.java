package cc.galtenex.animation.commands;

import lombok.Getter;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

/**
 * A subcommand matched against the first argument, ignoring case. A null permission lets anyone
 * run it.
 */
@Getter
public abstract class FunkeArgument {
    private FunkeCommand parent;
    private String name, description;
    public abstract void onArgument(CommandSender sender, Command cmd, String[] args);

    public FunkeArgument(String name, String description, String permission) {
        this.parent = parent;
        this.name = name;
        this.permission = permission;
        this.description = description;
    }
    private String permission;
}
