/*
 * Lets a player pick a block by right-clicking it while holding the wand item. The block is stored
 * in AnimationCreation's selectedBlocks and its coordinates are sent back to the player.
 */
package cc.galtenex.animation.listeners;

import cc.galtenex.animation.AnimationCreation;
import cc.galtenex.animation.commands.main.arguments.WandArgument;
import cc.galtenex.animation.util.Color;

import org.bukkit.block.Block;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

public class WandListener implements Listener {

    /**
     * Ignores everything except right-clicking a block with the wand, which selects that block.
     */
    @EventHandler(priority = EventPriority.LOW)
    public void onInteract(PlayerInteractEvent e) {
        if(e.getPlayer() == null || e.getAction() != Action.RIGHT_CLICK_BLOCK) return;
        // isSimilar ignores stack size, so a stack of several wands still works.
        if(!WandArgument.WAND.isSimilar(e.getPlayer().getItemInHand())) return;

        Block block = e.getClickedBlock();
        // Replaces any earlier selection, so each player has at most one selected block.
        AnimationCreation.getInstance().selectedBlocks.put(e.getPlayer(), block);
        // Cancelling stops the block's own right-click use, such as opening a container.
        e.setCancelled(true);
        e.getPlayer().sendMessage(Color.Green + "Selected the block at " + block.getX() + ", " + block.getY() + ", " + block.getZ() + ".");
    }
}
