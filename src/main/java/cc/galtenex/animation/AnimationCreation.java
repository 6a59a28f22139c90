/*
 * Plugin entry point that keeps per-player state for a slot-by-slot reveal of container
 * inventories. When a container opens, the listeners fill items and openInventory. A repeating
 * task then shows a "Loading..." inventory, uncovers one stored item per run, and reopens the real
 * inventory once every item is shown. Each map is a WeakHashMap keyed by Player, so an entry does
 * not keep a Player object reachable.
 */
package cc.galtenex.animation;

import cc.galtenex.animation.commands.FunkeCommandManager;
import cc.galtenex.animation.listeners.AnimationEvent;
import cc.galtenex.animation.listeners.CreationGUIListener;
import cc.galtenex.animation.listeners.WandListener;
import cc.galtenex.animation.util.Color;
import cc.galtenex.animation.util.PlaceHolders;

import java.util.ArrayList;
import java.util.Map;
import java.util.WeakHashMap;

import lombok.Getter;
import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public class AnimationCreation extends JavaPlugin {
    private static AnimationCreation instance;

    @Getter
    private FunkeCommandManager commandManager;
    /**
     * Last block each player right-clicked with the wand, one entry per player.
     */
    public Map<Player, Block> selectedBlocks;
    /**
     * Slot-to-item snapshot still waiting to be revealed; the timer removes each slot as it is
     * shown.
     */
    public Map<Player, Map<Integer, ItemStack>> items;
    public Map<Player, Inventory> openInventory, animationInv;
    public Map<Player, Integer> itemsPlaced;
    public void onEnable() {
        // Must run first, because FunkeCommand's constructor reaches the plugin through
        // getInstance while the manager is built.
        instance = this;
        selectedBlocks = new WeakHashMap<>();
        items = new WeakHashMap<>();
        itemsPlaced = new WeakHashMap<>();
        animationInv = new WeakHashMap<>();
        openInventory = new WeakHashMap<>();
        //This will initialize our command API.
        commandManager = new FunkeCommandManager();
        registerListeners();
        // Writes the bundled config only if none exists, so getConfig below can supply "speed",
        // the number of ticks between reveal steps.
        saveDefaultConfig();

        // Each tick reveals one stored item in a loading inventory, then reopens the real inventory.
        new BukkitRunnable() {
            public void run() {
                // Iterates a copy because the else branch removes entries from items during the
                // loop.
                for (Player player : new ArrayList<>(items.keySet())) {
                    if (openInventory.containsKey(player)) {
                        Map<Integer, ItemStack> itemsMap = items.get(player);

                        Inventory inventory = openInventory.get(player);

                        // On the first run for a player this opens the loading view. That closes
                        // the container, but openInventory stays set because the close listener
                        // ignores titles containing "container".
                        if (!animationInv.containsKey(player)) {
                            animationInv.put(player, Bukkit.createInventory(null, inventory.getSize(), "Loading..."));
                            player.openInventory(animationInv.get(player));
                        }
                        Inventory animationInv = AnimationCreation.this.animationInv.getOrDefault(player, Bukkit.createInventory(null, inventory.getSize(), Color.Red + "Loading... "));

                        // Puts a red placeholder in every slot still waiting; slots that were
                        // already revealed keep their real items.
                        for (int i : itemsMap.keySet()) {
                            if (animationInv.getItem(i) == null) {
                                animationInv.setItem(i, PlaceHolders.createItem(Material.REDSTONE_BLOCK, 1, Color.Red + "Loading..."));

                            }
                        }

                        // Reveals only the lowest pending slot, so each run uncovers one item.
                        // With pending slots 2 and 5, slot 2 is shown now and slot 5 on the next
                        // run.
                        for (int slot = 0; slot < animationInv.getSize() - 1; slot++) {
                            if (itemsMap.containsKey(slot)) {
                                animationInv.setItem(slot, itemsMap.get(slot));
                                itemsMap.remove(slot);
                                break;
                            }
                        }

                        // Once nothing is left, the real inventory is reopened and its
                        // openInventory entry is dropped, so the next run takes the else branch.
                        if (itemsMap.size() == 0) {
                            player.openInventory(inventory);
                            openInventory.remove(player);
                        }
                        AnimationCreation.this.animationInv.put(player, animationInv);
                    } else {
                        // Reached after a finished reveal, or after the close listener dropped
                        // openInventory because the player left the loading view early; all of
                        // that player's state is cleared.
                        if (items.containsKey(player))
                            items.remove(player);
                        if (itemsPlaced.containsKey(player))
                            itemsPlaced.remove(player);
                        openInventory.remove(player);
                        animationInv.remove(player);
                    }
                }
            }
        }.runTaskTimer(this, 0L, getConfig().getLong("speed"));
    }

    public void onDisable() {
        // Stops the reveal timer along with any other task this plugin scheduled.
        Bukkit.getScheduler().cancelTasks(this);
    }

    private void registerListeners() {
        PluginManager pm = Bukkit.getPluginManager();

        pm.registerEvents(new WandListener(), this);
        pm.registerEvents(new CreationGUIListener(), this);
        pm.registerEvents(new AnimationEvent(), this);
    }

    public static AnimationCreation getInstance() {
        return instance;
    }
}
