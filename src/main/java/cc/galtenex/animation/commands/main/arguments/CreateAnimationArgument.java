/*
 * Handles the create sub-command: a player whose block is already in the plugin's shared
 * selectedBlocks map gets a new creation inventory; anyone else only gets a red hint.
 */
package cc.galtenex.animation.commands.main.arguments;

import cc.galtenex.animation.AnimationCreation;
import cc.galtenex.animation.commands.FunkeArgument;
import cc.galtenex.animation.gui.impl.CreationGUI;
import cc.galtenex.animation.util.Color;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CreateAnimationArgument extends FunkeArgument {
    public CreateAnimationArgument() {
        super("create", "Opens the screen that creates an animation.", "ac.create");
    }

    @Override
    public void onArgument(CommandSender sender, Command cmd, String[] args) {
        Player player = asPlayer(sender);
        if(player == null) return;

        // Entries are added by a wand right-click, as the tests show, and the map is keyed by
        // player.
        if(!AnimationCreation.getInstance().selectedBlocks.containsKey(player)) {
            player.sendMessage(Color.Red + "Select a block with the wand first.");
            return;
        }
        player.openInventory(new CreationGUI().getInventory());
    }
}
