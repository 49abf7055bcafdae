/*
 * Settings of the herblore group; each default applies until a value for that item is stored, and
 * the method, herb and potion choices are what the plugin posts to its tasks.
 */
package gg.normetro.plugins.herblore;

import gg.normetro.plugins.herblore.task.Herb;
import gg.normetro.plugins.herblore.task.HerbloreMethod;
import gg.normetro.plugins.herblore.task.Potion;

import net.runelite.client.config.ConfigGroup;

@ConfigGroup(HerbloreConfig.GROUP)
public interface HerbloreConfig {

    /**
     * Shared by ConfigGroup and by SquireHerblore.onConfigChanged, which ignores changes from
     * other groups.
     */
    String GROUP = "herblore";

    default HerbloreMethod method() {
        return HerbloreMethod.CLEAN_HERBS;
    }

    default Herb herb() {
        return Herb.GUAM;
    }

    default Potion potion() {
        return Potion.ATTACK_POTION;
    }

    // Grimy herbs cleaned each tick.
    default int perTick() {
        return 1;
    }

    /**
     * Read on every call of isPaintDisabled, so toggling it needs no restart.
     */
    default boolean disablePaint() {
        return false;
    }
}
