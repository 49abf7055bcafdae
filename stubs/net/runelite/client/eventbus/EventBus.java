// Game client stand-in.
package net.runelite.client.eventbus;

import com.google.inject.Singleton;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Posting stops with an IllegalStateException if a subscriber throws, whereas RuneLite's bus logs
 * the exception and carries on.
 */
@Singleton
public class EventBus {

    private final List<Map.Entry<Object, Method>> subscribers = new ArrayList<>();

    public void register(Object object) {
        for (Method method : object.getClass().getMethods()) {
            if (method.isAnnotationPresent(Subscribe.class)) {
                subscribers.add(Map.entry(object, method));
            }
        }
    }

    public void unregister(Object object) {
        subscribers.removeIf(subscriber -> subscriber.getKey() == object);
    }

    public void post(Object event) {
        for (Map.Entry<Object, Method> subscriber : subscribers) {
            if (subscriber.getValue().getParameterTypes()[0].isInstance(event)) {
                try {
                    subscriber.getValue().invoke(subscriber.getKey(), event);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }
}
