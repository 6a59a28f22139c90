// Stand-in for Bukkit's ItemMeta.
package org.bukkit.inventory.meta;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ItemMeta {
    private String displayName;
}
