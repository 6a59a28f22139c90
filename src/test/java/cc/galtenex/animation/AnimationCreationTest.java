/*
 * Integration tests that load the built plug-in from target/classes into the stub server before
 * each test, drive it with stub players, commands and scheduler ticks, then disable it. Besides
 * commands, permissions and wand selection, they pin down a timed view: a chest titled
 * container.chest is soon swapped for a Loading... copy, and the original is reopened later.
 */
package cc.galtenex.animation;

import cc.galtenex.animation.commands.main.arguments.WandArgument;
import cc.galtenex.animation.util.Color;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.*;

public class AnimationCreationTest {
    private final PluginManager manager = Bukkit.getPluginManager();
    private final Player steve = new Player("Steve");
    private final Block block = new Block(1, 64, 1);
    private JavaPlugin plugin;

    @Before
    public void start() throws Exception {
        // Deleting first means the config checked in the first test must come from this enable.
        new File("target/AnimationCreation/config.yml").delete();
        plugin = manager.loadPlugin(new File("target/classes"));
        manager.enablePlugin(plugin);
    }

    @After
    public void stop() {
        manager.disablePlugin(plugin);
    }

    private static void tick(int ticks) {
        for (int i = 0; i < ticks; i++) Bukkit.getScheduler().tick();
    }

    /**
     * The title decides whether the plug-in animates this chest.
     */
    private Inventory openChest(String title) {
        Inventory chest = Bukkit.createInventory(null, 27, title);
        chest.setItem(2, new ItemStack(Material.DIAMOND, 1));
        chest.setItem(5, new ItemStack(Material.GOLD_INGOT, 1));
        steve.openInventory(chest);
        return chest;
    }

    @Test
    public void startSavesConfigAndStopEndsRevealTimer() {
        assertTrue(new File("target/AnimationCreation/config.yml").isFile());
        Inventory chest = openChest("container.chest");
        manager.disablePlugin(plugin);
        // Ten ticks after disabling, the chest is still open, so the reveal timer has stopped.
        tick(10);
        assertSame(chest, steve.getOpen());
    }

    @Test
    public void helpListsEachArgumentOnlyWithMainPermission() {
        steve.addPermission("ac.main");
        assertTrue(steve.performCommand("animationcreation"));
        // Indexes 3 and 4 pin the help entries' places in the received list, with wand before
        // create.
        assertTrue(steve.received.get(3).contains("/animationcreation" + Color.White + " wand"));
        assertTrue(steve.received.get(4).contains("/animationcreation" + Color.White + " create"));

        Player other = new Player("Alex");
        // The stub matches the label ignoring case.
        other.performCommand("AnimationCreation");
        assertEquals(Color.Red + "No permission.", other.received.get(0));
    }

    @Test
    public void argumentNeedsItsOwnPermissionOrAdmin() {
        for (String permission : new String[] {"ac.wand", "ac.admin", "ac.create"}) {
            Player player = new Player(permission);
            player.addPermission("ac.main");
            player.addPermission(permission);
            player.performCommand("AnimationCreation WAND");
            // Only ac.create fails: an argument needs its own node or ac.admin.
            assertEquals(!permission.equals("ac.create"), WandArgument.WAND.isSimilar(player.getItemInHand()));
        }
    }

    @Test
    public void wandSelectsBlockAndCreateOpensScreenWhoseConfirmAnswers() {
        steve.setOp(true);
        steve.performCommand("AnimationCreation wand");
        // interact returns true when the event is cancelled, so the wand's right-click is consumed
        // while the block is stored.
        assertTrue(steve.interact(Action.RIGHT_CLICK_BLOCK, block));
        assertSame(block, AnimationCreation.getInstance().selectedBlocks.get(steve));

        steve.performCommand("AnimationCreation create");
        assertEquals("\u00a7cConfirm", steve.getOpen().getItem(13).getItemMeta().getDisplayName());
        // The click is cancelled and closes the screen; the stub records the sound as a line.
        assertTrue(steve.click(13));
        assertNull(steve.getOpen());
        assertTrue(steve.received.contains("sound BLAZE_HIT"));
        assertTrue(steve.received.contains(Color.Red + "This feature is coming soon!"));
    }

    @Test
    public void wandAndCreateRefuseWhatTheyCannotServe() {
        Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "AnimationCreation wand");
        assertTrue(Bukkit.getConsoleSender().received.contains(Color.Red + "Only players can use this command."));

        steve.setOp(true);
        steve.performCommand("AnimationCreation create");
        assertTrue(steve.received.contains(Color.Red + "Select a block with the wand first."));
        assertNull(steve.getOpen());

        steve.performCommand("AnimationCreation wand");
        // A left-click is not cancelled and selects nothing; Alex holds no wand, so his
        // right-click is ignored too.
        assertFalse(steve.interact(Action.LEFT_CLICK_BLOCK, block));
        assertFalse(new Player("Alex").interact(Action.RIGHT_CLICK_BLOCK, block));
        assertTrue(AnimationCreation.getInstance().selectedBlocks.isEmpty());
    }

    @Test
    public void containerIsRevealedOneSlotEachRunThenReopened() {
        Inventory chest = openChest("container.chest");
        tick(1);
        Inventory loading = steve.getOpen();
        // One tick after opening, a Loading... view replaces the chest: slot 2 already shows the
        // diamond, while slot 5 holds a red-named placeholder.
        assertEquals("Loading...", loading.getTitle());
        assertEquals(Material.DIAMOND, loading.getItem(2).getType());
        assertEquals(Color.Red + "Loading...", loading.getItem(5).getItemMeta().getDisplayName());

        assertTrue(steve.click(0));
        assertTrue(steve.received.contains("sound ANVIL_LAND"));

        // Counting from the open, the loading view remains through tick 10, and the same chest is
        // back on tick 11.
        tick(9);
        assertSame(loading, steve.getOpen());
        tick(1);
        assertSame(chest, steve.getOpen());
        tick(20);
        assertSame(chest, steve.getOpen());
        assertFalse(AnimationCreation.getInstance().items.containsKey(steve));
    }

    @Test
    public void closingLoadingEndsAnimationAndOtherInventoriesHaveNone() {
        openChest("container.chest");
        tick(1);
        steve.closeInventory();
        tick(20);
        // Closing the loading view ends the animation, so nothing is reopened; a Backpack title is
        // never animated.
        assertNull(steve.getOpen());

        Inventory backpack = openChest("Backpack");
        tick(20);
        assertSame(backpack, steve.getOpen());
    }
}
