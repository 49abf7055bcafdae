/*
 * Wires the herblore tasks into the client: start-up builds a TaskManager with cleaning ahead of
 * potion making, posts the current settings and shows the info box. Each game tick runs the
 * manager, and each change in the herblore group reposts the settings. shutDown removes the info
 * box and clears the tasks but does not unregister the plugin itself, so later ticks still call
 * run on an empty manager.
 */
package gg.normetro.plugins.herblore;

import com.google.inject.Inject;
import com.google.inject.Provides;

import gg.normetro.client.plugins.fw.TaskManager;
import gg.normetro.plugins.herblore.overlay.HerbloreInfoBox;
import gg.normetro.plugins.herblore.task.CleanHerbsTask;
import gg.normetro.plugins.herblore.task.HerbloreTaskProgressEvent;
import gg.normetro.plugins.herblore.task.PotionMakingTask;

import java.time.Instant;

import net.runelite.api.events.GameTick;
import net.runelite.client.config.ConfigManager;
import net.runelite.client.eventbus.EventBus;
import net.runelite.client.eventbus.Subscribe;
import net.runelite.client.events.ConfigChanged;
import net.runelite.client.plugins.Plugin;
import net.runelite.client.ui.overlay.OverlayManager;

public class SquireHerblore extends Plugin {

    @Inject
    private HerbloreConfig config;
    @Inject
    private EventBus eventBus;
    @Inject
    private OverlayManager overlayManager;

    private TaskManager manager;
    private HerbloreInfoBox infoBox;
    private Instant started;

    @Provides
    HerbloreConfig provideConfig(ConfigManager configManager) {
        return configManager.getConfig(HerbloreConfig.class);
    }

    @Override
    protected void startUp() {
        started = Instant.now();
        manager = new TaskManager(eventBus);
        // Adding order is priority: the manager tries cleaning first each tick, so under
        // ALL_STAGES potions are made only when cleaning has nothing to do.
        manager.add(injector.getInstance(CleanHerbsTask.class));
        manager.add(injector.getInstance(PotionMakingTask.class));
        // Posted after both tasks are in the manager, so any task it put on the bus hears the
        // initial settings; later changes arrive through onConfigChanged.
        postProgress();
        infoBox = injector.getInstance(HerbloreInfoBox.class);
        overlayManager.add(infoBox);
    }

    @Override
    protected void shutDown() {
        overlayManager.remove(infoBox);
        // The manager stays non-null, so ticks after stopping run an empty list and only reset the
        // label.
        manager.clear();
    }

    @Subscribe
    public void onConfigChanged(ConfigChanged event) {
        if (HerbloreConfig.GROUP.equals(event.getGroup())) {
            postProgress();
        }
    }

    @Subscribe
    public void onGameTick(GameTick event) {
        manager.run();
    }

    private void postProgress() {
        eventBus.post(new HerbloreTaskProgressEvent(config.method(), config.herb(), config.potion()));
    }

    public TaskManager getManager() {
        return manager;
    }

    public Instant getStarted() {
        return started;
    }

    /**
     * Reads the setting on each call, so a change applies at the next call without restarting.
     */
    public boolean isPaintDisabled() {
        return config.disablePaint();
    }
}
