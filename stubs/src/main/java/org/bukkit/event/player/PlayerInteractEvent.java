// Stand-in for Bukkit's PlayerInteractEvent.
package org.bukkit.event.player;

import lombok.Getter;
import lombok.RequiredArgsConstructor;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;

/**
 * Unlike Bukkit's, no item or block face.
 */
@Getter
@RequiredArgsConstructor
public class PlayerInteractEvent extends Event {
    private final Player player;
    private final Action action;
    private final Block clickedBlock;
}
