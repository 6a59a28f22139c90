/*
 * Base for a chest-style menu: the constructor creates the inventory with '&' color codes
 * translated, records itself as the static GUI, then calls addItems so subclasses can fill slots.
 */
package cc.galtenex.animation.gui;

import lombok.Getter;
import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.inventory.Inventory;

public abstract class GUI {
    private String name;
    @Getter
    private Inventory inventory;
    @Getter
    private static GUI GUI;

    public abstract void addItems();

    public void setInventory(Inventory inventory) {
        this.inventory = inventory;
    }

    public GUI(String name, String displayName, int size) {
        this.inventory = Bukkit.createInventory(null, size, ChatColor.translateAlternateColorCodes('&', displayName));
        this.name = name;
        this.GUI = this;
        // Runs before subclass constructor bodies, so addItems can rely only on the inventory set
        // above.
        addItems();
    }

    @Override
    public String toString() {
        return "(" + name + ", " + inventory.toString() + ")";
    }
}
