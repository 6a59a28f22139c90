/*
 * Listeners that feed and end the reveal run by AnimationCreation's timer. Opening an inventory
 * whose name contains "container" copies its non-empty slots into items and records it in
 * openInventory. Clicks in any "Loading" view are cancelled with a sound. Closing a non-container
 * inventory drops openInventory, which makes the timer clear that player's state.
 */
package cc.galtenex.animation.listeners;

import cc.galtenex.animation.AnimationCreation;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.event.inventory.InventoryOpenEvent;
import org.bukkit.inventory.ItemStack;

public class AnimationEvent implements Listener {

    @EventHandler
    public void onInvOpen(InventoryOpenEvent e) {
        if(!(e.getPlayer() instanceof Player)) return;

        if(!e.getInventory().getName().contains("container")) return;

        Player player = (Player) e.getPlayer();

        // Keys are slot indexes, and empty or air slots are skipped; for example, items in slots 0
        // and 4 give the keys {0, 4}.
        Map<Integer, ItemStack> itemMap = new HashMap<>();
        for(int i = 0; i < e.getInventory().getSize() - 1; i++) {

            ItemStack stack = e.getInventory().getContents()[i];

            if(stack != null && !stack.getType().equals(Material.AIR)) {
                itemMap.put(i, stack);
            }
        }

        // Skipped while a reveal is pending, so reopening the real inventory at the end does not
        // start a new snapshot.
        if(!AnimationCreation.getInstance().openInventory.containsKey(player) && !AnimationCreation.getInstance().items.containsKey(player)) {
            AnimationCreation.getInstance().items.put(player, itemMap);
            AnimationCreation.getInstance().openInventory.put(player, e.getInventory());
        }
    }

    @EventHandler
    public void onInvInteract(InventoryClickEvent e) {
        if(e.getInventory().getTitle().contains("Loading")) {
            if(e.getWhoClicked() instanceof Player) {
                Player player = (Player) e.getWhoClicked();

                player.playSound(player.getLocation(), Sound.ANVIL_LAND, 1F, 1F);
                e.setCancelled(true);
            }
        }
    }

    @EventHandler
    public void onInvClose(InventoryCloseEvent e) {
        if(!(e.getPlayer() instanceof Player)) return;

        Player player = (Player)e.getPlayer();

        // Closing the loading view early also lands here, which cancels the reveal on the next
        // timer run.
        if(AnimationCreation.getInstance().openInventory.containsKey(player) && !e.getInventory().getTitle().contains("container")) {
            AnimationCreation.getInstance().openInventory.remove(player);
        }
    }
}
