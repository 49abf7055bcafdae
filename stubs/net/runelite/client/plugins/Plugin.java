// Game client stand-in.
package net.runelite.client.plugins;

import com.google.inject.Binder;
import com.google.inject.Injector;
import com.google.inject.Module;

public abstract class Plugin implements Module {

    protected Injector injector;

    @Override
    public void configure(Binder binder) {
    }

    /**
     * In this stub startUp and shutDown declare no checked exception, whereas RuneLite's declare
     * throws Exception.
     */
    protected void startUp() {
    }

    protected void shutDown() {
    }
}
