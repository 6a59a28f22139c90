/*
 * A 27-slot menu titled "Create an Animation" with one Confirm item in slot 13, the middle of the
 * second row.
 */
package cc.galtenex.animation.gui.impl;

import cc.galtenex.animation.gui.GUI;
import cc.galtenex.animation.util.PlaceHolders;

import org.bukkit.Material;

public class CreationGUI extends GUI {
    public CreationGUI() {
        super("CreationGUI", "&6Create an Animation", 27);
    }

    @Override
    public void addItems() {
        getInventory().setItem(13, PlaceHolders.createItem(Material.REDSTONE_BLOCK, 1, "&cConfirm"));
    }
}
