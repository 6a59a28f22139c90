// Stand-in for Bukkit's Material.
package org.bukkit;

public enum Material {
    AIR, BLAZE_ROD, DIAMOND, GOLD_INGOT, REDSTONE_BLOCK, STICK
}
