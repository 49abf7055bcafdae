// Game client stand-in.
package net.runelite.api;

import java.util.ArrayList;
import java.util.List;

public class Item {

    public static final List<String> SENT = new ArrayList<>();

    private final int id;

    public Item(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    /**
     * Logs to SENT; the client clicks instead.
     */
    public void interact(String action) {
        SENT.add(action + " " + id);
    }

    public void useOn(Item item) {
        SENT.add(id + " on " + item.id);
    }
}
