// Stand-in for Bukkit's ItemStack.
package org.bukkit.inventory;

import java.util.Objects;

import lombok.Getter;
import lombok.RequiredArgsConstructor;
import lombok.Setter;
import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

@Getter
@RequiredArgsConstructor
public class ItemStack {
    private final Material type;
    private final int amount;
    @Setter
    private ItemMeta itemMeta = new ItemMeta();

    /**
     * Bukkit compares all meta and durability; here only type and display name.
     */
    public boolean isSimilar(ItemStack other) {
        return other != null && type == other.type && Objects.equals(itemMeta.getDisplayName(), other.itemMeta.getDisplayName());
    }

    @Override
    public String toString() {
        return amount + " " + type + (itemMeta.getDisplayName() == null ? "" : " " + itemMeta.getDisplayName());
    }
}
