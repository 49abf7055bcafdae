// Game client stand-in.
package net.unethicalite.api.widgets;

import net.runelite.api.Item;

public final class Production {

    private static boolean open;

    public static void open() {
        open = true;
    }

    public static boolean isOpen() {
        return open;
    }

    /**
     * Records the choice in a list instead of sending input to the game.
     */
    public static void choosePreviousOption() {
        Item.SENT.add("previous option");
        open = false;
    }
}
