/*
 * Base for a top-level command that dispatches to FunkeArgument subcommands. Constructing one
 * fills its argument list through addArguments. It then sets itself as executor of the plugin
 * command with the same name, which has to be declared for the plugin or getCommand returns null.
 */
package cc.galtenex.animation.commands;

import cc.galtenex.animation.AnimationCreation;
import cc.galtenex.animation.util.Color;
import cc.galtenex.animation.util.PlaceHolders;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

@Getter
public abstract class FunkeCommand implements CommandExecutor {
    private String name, permission, description;
    @Getter
    private static FunkeCommand command;
    private List<FunkeArgument> arguments;

    public abstract void addArguments();
    public FunkeCommand(String name, String description, String permission) {
        this.name = name;
        this.permission = permission;
        this.description = description;
        this.arguments = new ArrayList<>();
        this.command = this;
        // Runs after arguments is created, so subclasses can add to getArguments here.
        addArguments();
        AnimationCreation.getInstance().getCommand(name).setExecutor(this);
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // The command's own permission is checked without the "ac.admin" override that applies to
        // arguments below.
        if(permission != null && !sender.hasPermission(permission)) {
            sender.sendMessage(Color.Red + "No permission.");
            return true;
        }
        // With no arguments every subcommand is listed; the label is lowercased, so typing /AC
        // shows lines starting with "/ac".
        if(args.length == 0) {
            sender.sendMessage(PlaceHolders.line(Color.Dark_Gray));
            sender.sendMessage(Color.Gold + Color.Bold + name + Color.Yellow + " Command Help");
            sender.sendMessage("");
            for (FunkeArgument argument : arguments) {
                sender.sendMessage(Color.Dark_Gray + Color.Bold + "\u00bb " + Color.Gray + "/" + label.toLowerCase() + Color.White + " " + argument.getName().toLowerCase() + Color.Dark_Gray + " - " + Color.Green + Color.Italics + argument.getDescription());
            }
            sender.sendMessage(PlaceHolders.line(Color.Dark_Gray));

            return true;
        }
        // The first argument whose name equals args[0], ignoring case, handles the command; an
        // unknown name falls through without a message.
        for (FunkeArgument argument : arguments) {
            if(args[0].equalsIgnoreCase(argument.getName())) {
                if(!(argument.getPermission() == null || sender.hasPermission(argument.getPermission()) ||
                        sender.hasPermission("ac.admin"))) {
                    sender.sendMessage(Color.Red + "No permission.");
                    return true;
                }
                argument.onArgument(sender, cmd, args);
                return true;
            }
        }
        // Because every path returns true, Bukkit never prints the command's usage text.
        return true;
    }
}
