/*
 * Base class for herblore tasks that ties each task to the plugin, the config and a list of
 * methods it applies to. run calls the subclass's execute only when the configured method is in
 * that list.
 */
package gg.normetro.plugins.herblore.task;

import com.google.inject.Inject;

import gg.normetro.client.plugins.fw.Task;
import gg.normetro.plugins.herblore.HerbloreConfig;
import gg.normetro.plugins.herblore.SquireHerblore;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public abstract class HerbloreTask extends Task {

    private final SquireHerblore plugin;
    private final HerbloreConfig config;
    private final List<HerbloreMethod> methods;


    @Inject
    public HerbloreTask(SquireHerblore plugin,
                        HerbloreConfig config,
                        final HerbloreMethod... methods) {
        this.plugin = plugin;
        // A null varargs array becomes an empty list, so run then always returns false; otherwise
        // the list is a fixed-size view of the array.
        this.methods = methods == null ? Collections.emptyList() : Arrays.asList(methods);
        this.config = config;
    }

    @Override
    public boolean run() {
        // Because of short-circuit evaluation, execute is never called when the configured method
        // is not listed.
        return methods.contains(config.method()) && execute();
    }

    public abstract boolean execute();

    public SquireHerblore getPlugin() {
        return plugin;
    }

    public List<HerbloreMethod> getMethods() {
        return methods;
    }

    public HerbloreConfig getConfig() {
        return config;
    }
}
