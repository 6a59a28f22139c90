// Stand-in for Bukkit's Block.
package org.bukkit.block;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

@Getter
@RequiredArgsConstructor
public class Block {
    private final int x, y, z;
}
