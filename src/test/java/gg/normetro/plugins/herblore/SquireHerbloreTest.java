/*
 * Drives the plugin through the launcher's typed commands and checks which actions each tick sent
 * to items and which task claimed the tick. Every test method gets a new plugin and injector, but
 * the Inventory, Production and Players state is static, so it outlives a test. Used items never
 * leave that inventory, so the same action repeats on every tick until the inventory is set again.
 */
package gg.normetro.plugins.herblore;

import com.google.inject.Injector;

import gg.normetro.client.plugins.fw.Task;
import gg.normetro.client.plugins.fw.TaskDesc;
import gg.normetro.plugins.herblore.overlay.HerbloreInfoBox;
import gg.normetro.plugins.herblore.task.Herb;

import net.runelite.api.Actor;
import net.runelite.api.events.AnimationChanged;
import net.runelite.api.events.GameTick;
import net.runelite.client.eventbus.EventBus;
import net.runelite.client.eventbus.Subscribe;
import net.runelite.client.plugins.Launcher;

import org.junit.Test;

import static org.junit.Assert.*;

public class SquireHerbloreTest {

    /**
     * A tick prints the actions it sent as a list, followed by the task label; empty brackets and
     * an empty label mean no task acted.
     */
    private static final String IDLE = "[] task: ";
    private static final String MADE = "[249 on 227] task: Making potions";

    private final SquireHerblore plugin = new SquireHerblore();
    /**
     * Built with each test instance, so startUp has added the real tasks before any test body
     * runs.
     */
    private final Injector injector = Launcher.start(plugin);

    /**
     * register = true puts it on the bus, so it counts ticks, while its false return from run
     * never lets it take the label.
     */
    @TaskDesc(name = "Counting", register = true)
    public static class CountingTask extends Task {
        int ticks;

        @Subscribe
        public void onGameTick(GameTick event) {
            ticks++;
        }

        @Override
        public boolean run() {
            return false;
        }
    }

    // Types the commands, then ticks; gives what the last tick printed.
    private String tick(int ticks, String... commands) {
        String printed = "";
        for (String command : commands) {
            Launcher.command(plugin, command);
        }
        for (int i = 0; i < ticks; i++) {
            printed = Launcher.command(plugin, "tick");
        }
        return printed;
    }

    private String paint() {
        return Launcher.command(plugin, "paint");
    }

    @Test
    public void stopRemovesTheInfoBoxAndTasks() {
        CountingTask task = new CountingTask();
        plugin.getManager().add(task);
        tick(1, "inv 199");
        plugin.shutDown();
        // After shutDown the plugin still receives ticks but has no tasks, and the count staying
        // at 1 shows the task was unregistered.
        assertEquals(IDLE, tick(1, "inv 199"));
        assertEquals("[]", paint());
        assertEquals(1, task.ticks);
    }

    @Test
    public void cleansUpToPerTickGrimyHerbsOfTheChosenHerb() {
        // With perTick 2 only two of the three grimy tarromin (203) are used; the clean 253 and
        // the other herb's 199 are left alone.
        String cleaned = tick(1, "set perTick 2", "set herb TARROMIN", "inv 253 203 199 203 203");
        // The back-reference requires the same action on both items, and the lookahead rejects a
        // null action.
        assertTrue(cleaned.matches("\\[(?!null )(.+) 203, \\1 203] task: Cleaning herbs"));
        assertEquals(IDLE, tick(1, "inv 253 199"));
    }

    @Test
    public void settingsChooseTheTaskAndStage() {
        // Under the default CLEAN_HERBS the grimy 199 is cleaned on every one of the six ticks,
        // even though 249 and 227 are present.
        assertTrue(tick(6, "inv 199 249 227").endsWith(": Cleaning herbs"));
        // A new method takes effect on the very next tick through the reposted settings.
        assertEquals(MADE, tick(1, "set method MAKE_UNF_POTS"));
    }

    @Test
    public void cleaningComesFirstUnderAllStages() {
        // With a grimy herb and an open dialog, cleaning still claims the tick; once the inventory
        // is empty, potion making answers the dialog.
        assertTrue(tick(1, "set method ALL_STAGES", "inv 199", "dialog").endsWith(": Cleaning herbs"));
        assertEquals("[previous option] task: Making potions", tick(1, "inv"));
    }

    @Test
    public void waitsAfterTheMakeDialogAndTheLocalPlayersAnimations() {
        // An open make dialog is answered with the previous option before anything else is done.
        assertEquals("[previous option] task: Making potions", tick(1, "set method MAKE_UNF_POTS", "dialog"));
        // The five ticks after answering do nothing, and the sixth uses 249 on 227.
        assertEquals(IDLE, tick(5, "inv 249 227"));
        assertEquals(MADE, tick(1));
        // An animation of the local player holds off potion making for at least six ticks.
        assertEquals(IDLE, tick(6, "anim 363"));
        Actor other = new Actor();
        other.setAnimation(363);
        // Another actor's animation must not count, so only the local player's return to -1 lets
        // the next tick act.
        injector.getInstance(EventBus.class).post(new AnimationChanged(other));
        assertEquals(MADE, tick(1, "anim -1"));
    }

    @Test
    public void finishesPotionsFromTheirIngredients() {
        // Seven ticks pass, and the assertion reads only the last of them: 91 is used on 221.
        assertEquals("[91 on 221] task: Making potions", tick(7, "set method FINISH_POTS", "inv 221 91"));
        // Without 221 nothing is made.
        assertEquals(IDLE, tick(1, "inv 91"));
        assertEquals("[269 on 2440] task: Making potions", tick(1, "set potion SUPER_COMBAT_POTION", "inv 2440 269 2436"));
        assertEquals(Herb.TORSTOL, Herb.forId(219));
        assertNull(Herb.forId(227));
    }

    @Test
    public void infoBoxShowsRuntimeAndTaskUnlessDisabled() throws InterruptedException {
        tick(1, "inv 199");
        // Three lines: a title, the runtime as hours, minutes and seconds (still zero here) and
        // the current task label.
        assertTrue(paint().matches("\\[(?!null).+, (?!null ).+ 00:00:00, (?!null ).+ Cleaning herbs]"));
        tick(0, "set disablePaint true");
        // With paint disabled the box renders nothing, so the overlay manager collects no lines.
        assertEquals("[]", paint());
        // The bounds fit 1000 items over the elapsed time: exactly 100 ms scales to 1000 ×
        // 3,600,000 / 100 = 36,000,000 per hour, and any time under an hour gives more than 1000.
        Thread.sleep(100);
        long rate = injector.getInstance(HerbloreInfoBox.class).perHour(1000);
        assertTrue(rate > 1000 && rate <= 36_000_000);
    }
}
