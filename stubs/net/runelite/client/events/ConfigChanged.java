// Game client stand-in.
package net.runelite.client.events;

/**
 * Carries only the group, whereas RuneLite's ConfigChanged also carries the key and values.
 */
public class ConfigChanged {

    private final String group;

    public ConfigChanged(String group) {
        this.group = group;
    }

    public String getGroup() {
        return group;
    }
}
