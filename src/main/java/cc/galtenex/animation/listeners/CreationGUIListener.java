/*
 * Handles a click on the Confirm item of the "Create an Animation" menu: it cancels the click,
 * closes the menu, plays a sound and tells the player the feature is not available yet. Other
 * clicks in that menu are left alone.
 */
package cc.galtenex.animation.listeners;

import cc.galtenex.animation.util.Color;

import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;

public class CreationGUIListener implements Listener {
    @EventHandler(priority = EventPriority.MONITOR)
    public void onInvClick(InventoryClickEvent e) {
        if(e.getWhoClicked() instanceof Player) {
            Player player = (Player) e.getWhoClicked();
            Inventory inv = e.getClickedInventory();

            // Matches by title text, so any inventory with this colored title is treated as the
            // creation menu.
            if (inv == null || !inv.getName().equals(Color.Gold + "Create an Animation")) return;

            if(e.getCurrentItem().getItemMeta().getDisplayName().equals(Color.Red + "Confirm")) {

                e.setCancelled(true);

                player.closeInventory();
                player.playSound(player.getLocation(), Sound.BLAZE_HIT, 40, 1);
                player.sendMessage(Color.Red + "This feature is coming soon!");
            }
        }
    }
}
