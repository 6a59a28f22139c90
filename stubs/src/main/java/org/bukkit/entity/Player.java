// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import java.util.HashSet;
import java.util.Set;

import lombok.Getter;
import lombok.Setter;
import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.event.inventory.InventoryOpenEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

@Getter
public class Player extends CommandSender {
    private final Set<String> permissions = new HashSet<>();
    private final Inventory inventory = new Inventory(36, "container.inventory");
    private Inventory open;
    @Setter
    private boolean op;

    public Player(String name) {
        super(name);
    }

    /** An op has every permission, as a server treats the permissions no plug-in declares. */
    @Override
    public boolean hasPermission(String permission) {
        return op || permissions.contains(permission);
    }

    /** Stand-in. */
    public void addPermission(String permission) {
        permissions.add(permission);
    }

    public boolean performCommand(String line) {
        return Bukkit.dispatchCommand(this, line);
    }

    public Location getLocation() {
        return new Location();
    }

    public ItemStack getItemInHand() {
        // Always slot 0 here; Bukkit reads the selected hotbar slot.
        return inventory.getItem(0);
    }

    public void playSound(Location location, Sound sound, float volume, float pitch) {
        receive("sound " + sound);
    }

    /** As a server does, fires the close of the open inventory first. */
    public void openInventory(Inventory inventory) {
        closeInventory();
        open = inventory;
        receive("opens " + inventory.getTitle());
        // Bukkit fires this before the view shows, and cancelling keeps it shut; here the view is
        // already open and a cancel is ignored.
        fire(new InventoryOpenEvent(this, inventory));
    }

    public void closeInventory() {
        if (open == null) return;
        Inventory closed = open;
        open = null;
        receive("closes " + closed.getTitle());
        fire(new InventoryCloseEvent(this, closed));
    }

    /** Stand-in: true when cancelled. */
    public boolean interact(Action action, Block block) {
        return fire(new PlayerInteractEvent(this, action, block));
    }

    /** Stand-in: true when cancelled. */
    public boolean click(int slot) {
        return fire(new InventoryClickEvent(this, open, slot));
    }

    private boolean fire(Event event) {
        Bukkit.getPluginManager().callEvent(event);
        return event.isCancelled();
    }
}
