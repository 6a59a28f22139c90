// Stand-in for Bukkit's InventoryEvent.
package org.bukkit.event.inventory;

import lombok.Getter;
import lombok.RequiredArgsConstructor;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;

/**
 * Player and inventory replace Bukkit's InventoryView.
 */
@Getter
@RequiredArgsConstructor
public abstract class InventoryEvent extends Event {
    private final Player player;
    private final Inventory inventory;
}
