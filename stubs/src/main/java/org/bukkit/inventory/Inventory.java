// Stand-in for Bukkit's Inventory: slots under a title, which is also its name.
package org.bukkit.inventory;

import lombok.Getter;

@Getter
public class Inventory {
    private final ItemStack[] contents;
    private final String title;

    public Inventory(int size, String title) {
        this.contents = new ItemStack[size];
        this.title = title;
    }

    public String getName() {
        return title;
    }

    public int getSize() {
        return contents.length;
    }

    public ItemStack getItem(int slot) {
        return contents[slot];
    }

    public void setItem(int slot, ItemStack item) {
        contents[slot] = item;
    }

    /**
     * Bukkit tops up similar stacks and returns leftovers; here only the first empty slot is
     * filled.
     */
    public void addItem(ItemStack item) {
        for (int slot = 0; slot < contents.length; slot++) {
            if (contents[slot] == null) {
                contents[slot] = item;
                return;
            }
        }
    }

    @Override
    public String toString() {
        String text = title + ":";
        for (int slot = 0; slot < contents.length; slot++) {
            if (contents[slot] != null) text += " [" + slot + "] " + contents[slot];
        }
        return text;
    }
}
