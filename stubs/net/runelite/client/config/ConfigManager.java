// Game client stand-in.
package net.runelite.client.config;

import com.google.inject.Inject;
import com.google.inject.Singleton;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import net.runelite.client.eventbus.EventBus;
import net.runelite.client.events.ConfigChanged;

@Singleton
public class ConfigManager {

    private final Map<String, String> values = new HashMap<>();
    private final EventBus eventBus;

    @Inject
    public ConfigManager(EventBus eventBus) {
        this.eventBus = eventBus;
    }

    public void setConfiguration(String group, String key, String value) {
        values.put(group + "." + key, value);
        // Posts only the group; RuneLite's event also carries key and values.
        eventBus.post(new ConfigChanged(group));
    }

    // Answers each item with its stored value, else with the item's default.
    @SuppressWarnings({"unchecked", "rawtypes"})
    public <T> T getConfig(Class<T> type) {
        String group = type.getAnnotation(ConfigGroup.class).value();
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            String value = values.get(group + "." + method.getName());
            Class returns = method.getReturnType();
            if (value == null) {
                return InvocationHandler.invokeDefault(proxy, method, args);
            } else if (returns.isEnum()) {
                return Enum.valueOf(returns, value);
            }
            // Other types become Boolean, unlike RuneLite, which also parses strings.
            return returns == int.class ? Integer.valueOf(value) : Boolean.valueOf(value);
        });
    }
}
