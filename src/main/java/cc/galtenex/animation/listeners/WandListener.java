package cc.galtenex.animation.listeners;

import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

public class WandListener implements Listener {

    /**
     * Ignores everything except right-clicking a block.
     */
    @EventHandler(priority = EventPriority.LOW)
    public void onInteract(PlayerInteractEvent e) {
        if(e.getPlayer() == null || e.getAction() != Action.RIGHT_CLICK_BLOCK) return;

    }
}
