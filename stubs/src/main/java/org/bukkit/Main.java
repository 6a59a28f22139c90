// Stand-in for a Minecraft 1.8 server's console: enables every jar in plugins/, then plays Steve.
package org.bukkit;

import java.io.File;
import java.util.ArrayList;
import java.util.Scanner;

import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main {
    public static void main(String[] args) throws Exception {
        PluginManager manager = Bukkit.getPluginManager();
        File[] jars = new File("plugins").listFiles((folder, name) -> name.endsWith(".jar"));
        for (File jar : jars == null ? new File[0] : jars) manager.enablePlugin(manager.loadPlugin(jar));
        System.out.println("Enabled " + manager.getEnabled().size() + " plug-in(s).");
        Player steve = new Player("Steve");
        Scanner in = new Scanner(System.in);
        for (String line; in.hasNextLine() && !(line = in.nextLine().trim()).equals("stop"); ) {
            try {
                String answer = run(steve, line, line.split(" +"));
                if (answer != null) System.out.println(answer);
            } catch (RuntimeException e) {
                System.out.println(e);
            }
        }
        // Plug-ins are disabled in enabling order; a server disables them in reverse.
        for (JavaPlugin plugin : new ArrayList<>(manager.getEnabled())) manager.disablePlugin(plugin);
    }

    private static String run(Player steve, String line, String[] words) {
        if (line.startsWith("/") || words[0].equals("console")) {
            CommandSender sender = line.startsWith("/") ? steve : Bukkit.getConsoleSender();
            return Bukkit.dispatchCommand(sender, line.replaceFirst("^(console +)?/?", "")) ? null : "Unknown command.";
        }
        switch (words[0]) {
            case "op":
            case "deop":
                steve.setOp(words[0].equals("op"));
                return null;
            case "perm":
                steve.addPermission(words[1]);
                return null;
            case "rightclick":
            case "leftclick":
                Block block = new Block(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3]));
                return "Cancelled: " + steve.interact(Action.valueOf(words[0].replace("click", "").toUpperCase() + "_CLICK_BLOCK"), block);
            case "open":
                Inventory inventory = Bukkit.createInventory(null, 27, words[1]);
                for (int i = 2; i < words.length; i++) {
                    String[] item = words[i].split(":");
                    inventory.setItem(Integer.parseInt(item[0]), new ItemStack(Material.valueOf(item[1]), 1));
                }
                steve.openInventory(inventory);
                return null;
            case "click":
                return "Cancelled: " + steve.click(Integer.parseInt(words[1]));
            case "close":
                steve.closeInventory();
                return null;
            case "tick":
                for (int i = words.length > 1 ? Integer.parseInt(words[1]) : 1; i > 0; i--) Bukkit.getScheduler().tick();
                return null;
            case "look":
                return "Steve sees " + (steve.getOpen() == null ? "nothing" : steve.getOpen());
            default:
                return "Unknown word; the README lists them.";
        }
    }
}
