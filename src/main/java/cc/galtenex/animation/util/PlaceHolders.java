/*
 * Item and text helpers: createItem names a stack with '&' codes turned into section-sign codes,
 * and line puts a colour before a fixed dash rule.
 */
package cc.galtenex.animation.util;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class PlaceHolders {
    /**
     * '&' codes in the name are translated.
     */
    public static ItemStack createItem(Material material, int amount, String name) {
        ItemStack item = new ItemStack(material, amount);
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', name));
        // getItemMeta hands out a copy, so the edit only counts once it is set back.
        item.setItemMeta(meta);
        return item;
    }

    public static String line(String color) {
        return color + "----------------------------------------";
    }
}
