/*
 * Handles the wand sub-command by putting the shared WAND item, a blaze rod with a gold display
 * name, into the player's inventory and telling them to right-click a block.
 */
package cc.galtenex.animation.commands.main.arguments;

import cc.galtenex.animation.commands.FunkeArgument;
import cc.galtenex.animation.util.Color;
import cc.galtenex.animation.util.PlaceHolders;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class WandArgument extends FunkeArgument {
    // WandListener recognises the wand by this definition.
    public static final ItemStack WAND = PlaceHolders.createItem(Material.BLAZE_ROD, 1, "&6Animation Wand");

    public WandArgument() {
        super("wand", "Gives you the wand that selects a block.", "ac.wand");
    }

    @Override
    public void onArgument(CommandSender sender, Command cmd, String[] args) {
        Player player = asPlayer(sender);
        // Non-players stop here; the tests show that the console then reads a red players-only
        // line.
        if(player == null) return;
        player.getInventory().addItem(WAND);
        sender.sendMessage(Color.Green + "You got the wand. Right-click a block to select it.");
    }
}
