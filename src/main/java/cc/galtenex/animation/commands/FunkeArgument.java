/*
 * Base for a subcommand: it holds a name, a description and an optional permission. FunkeCommand
 * matches the name against the first argument and checks the permission before it calls
 * onArgument. asPlayer lets an argument turn away senders that are not players.
 */
package cc.galtenex.animation.commands;

import cc.galtenex.animation.util.Color;

import lombok.Getter;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

@Getter
public abstract class FunkeArgument {
    private FunkeCommand parent;
    private String name, description;
    /**
     * Receives the full args array, so args[0] is still this argument's own name.
     */
    public abstract void onArgument(CommandSender sender, Command cmd, String[] args);

    public FunkeArgument(String name, String description, String permission) {
        this.parent = parent;
        this.name = name;
        this.permission = permission;
        this.description = description;
    }

    // Null, after telling the sender why, when only a player can run the argument.
    protected Player asPlayer(CommandSender sender) {
        if(sender instanceof Player) return (Player) sender;
        sender.sendMessage(Color.Red + "Only players can use this command.");
        return null;
    }
    private String permission;
}
