// Game client stand-in.
package net.unethicalite.api.items;

import java.util.List;
import java.util.function.Predicate;
import java.util.stream.IntStream;

import net.runelite.api.Item;

public final class Inventory {

    /**
     * Held statically and replaced only by set, whereas the client reads its live inventory
     * container.
     */
    private static List<Item> items = List.of();

    public static void set(int... ids) {
        items = IntStream.of(ids).mapToObj(Item::new).toList();
    }

    public static List<Item> getAll(int... ids) {
        return items.stream().filter(having(ids)).toList();
    }

    public static Item getFirst(int... ids) {
        return getFirst(having(ids));
    }

    public static Item getFirst(Predicate<Item> filter) {
        return items.stream().filter(filter).findFirst().orElse(null);
    }

    private static Predicate<Item> having(int... ids) {
        return item -> IntStream.of(ids).anyMatch(id -> id == item.getId());
    }
}
