/*
 * Builds each command once; constructing MainCommand is enough to register it as an executor, and
 * the list only keeps references.
 */
package cc.galtenex.animation.commands;

import cc.galtenex.animation.commands.main.MainCommand;

import java.util.ArrayList;
import java.util.List;

public class FunkeCommandManager {
    public List<FunkeCommand> commands;

    public FunkeCommandManager() {
        commands = new ArrayList<>();
        initialization();
    }

    public void initialization() {
        commands.add(new MainCommand());
    }
}
