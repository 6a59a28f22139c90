// Stand-in for Bukkit's Event; cancelling is kept here.
package org.bukkit.event;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public abstract class Event {
    private boolean cancelled;
}
