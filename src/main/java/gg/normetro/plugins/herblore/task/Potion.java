/*
 * Gives each potion its ingredient item ids as a map to a count of one, kept in declared order.
 */
package gg.normetro.plugins.herblore.task;

import java.util.LinkedHashMap;
import java.util.Map;

public enum Potion {
    ATTACK_POTION(91, 221),
    STRENGTH_POTION(95, 225),
    PRAYER_POTION(99, 231),
    SUPER_COMBAT_POTION(2436, 2440, 2442, 269);

    private final Map<Integer, Integer> ingredients = new LinkedHashMap<>();

    /**
     * A repeated id would collapse into one entry with count 1.
     */
    Potion(int... ingredientIds) {
        for (int id : ingredientIds) {
            ingredients.put(id, 1);
        }
    }

    /**
     * The map is returned as is, so a change by a caller persists on the shared constant.
     */
    public Map<Integer, Integer> getIngredients() {
        return ingredients;
    }
}
