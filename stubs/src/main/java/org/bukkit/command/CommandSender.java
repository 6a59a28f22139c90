// Stand-in for Bukkit's CommandSender; as such it is the console, with every permission.
package org.bukkit.command;

import java.util.ArrayList;
import java.util.List;

import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public class CommandSender {
    private final String name;
    public final List<String> received = new ArrayList<>();

    public void sendMessage(String message) {
        receive(message);
    }

    public boolean hasPermission(String permission) {
        return true;
    }

    /** Stand-in: keeps the line and prints it without colour codes. */
    public void receive(String line) {
        received.add(line);
        System.out.println("[" + name + "] " + line.replaceAll("\u00a7.", ""));
    }
}
