// Game client stand-in.
package net.unethicalite.api.entities;

import net.runelite.api.Actor;

public final class Players {

    /**
     * One fixed actor that is never null, whereas the client's local player can be null.
     */
    private static final Actor LOCAL = new Actor();

    public static Actor getLocal() {
        return LOCAL;
    }
}
