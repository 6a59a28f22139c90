// Stand-in for Bukkit's InventoryClickEvent: a click in the top inventory.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent extends InventoryEvent {
    private final int slot;

    public InventoryClickEvent(Player player, Inventory inventory, int slot) {
        super(player, inventory);
        this.slot = slot;
    }

    public Player getWhoClicked() {
        return getPlayer();
    }

    /**
     * Always the top inventory here; Bukkit may give the bottom one or null.
     */
    public Inventory getClickedInventory() {
        return getInventory();
    }

    public ItemStack getCurrentItem() {
        return getInventory().getItem(slot);
    }
}
