/*
 * Lists each herb with its grimy and clean item ids (GUAM is grimy 199 and clean 249) and maps
 * either id back to its herb.
 */
package gg.normetro.plugins.herblore.task;

public enum Herb {
    GUAM(199, 249),
    MARRENTILL(201, 251),
    TARROMIN(203, 253),
    HARRALANDER(205, 255),
    RANARR(207, 257),
    TOADFLAX(3049, 2998),
    IRIT(209, 259),
    AVANTOE(211, 261),
    KWUARM(213, 263),
    SNAPDRAGON(3051, 3000),
    CADANTINE(215, 265),
    LANTADYME(2485, 2481),
    DWARF_WEED(217, 267),
    TORSTOL(219, 269);

    private final int grimyId;
    private final int cleanId;

    Herb(int grimyId, int cleanId) {
        this.grimyId = grimyId;
        this.cleanId = cleanId;
    }

    public int getGrimyId() {
        return grimyId;
    }

    public int getCleanId() {
        return cleanId;
    }

    /**
     * Linear search over both ids where the first match wins: 219 gives TORSTOL through its grimy
     * id, and an id of no herb, such as 227, gives null, which callers must check.
     */
    public static Herb forId(int id) {
        for (Herb herb : values()) {
            if (herb.grimyId == id || herb.cleanId == id) {
                return herb;
            }
        }
        return null;
    }
}
