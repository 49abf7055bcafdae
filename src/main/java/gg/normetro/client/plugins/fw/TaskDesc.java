/*
 * Read by TaskManager through reflection, so it needs runtime retention: name becomes the current
 * task label, and register puts the task on the event bus.
 */
package gg.normetro.client.plugins.fw;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface TaskDesc {

    String name();

    boolean register() default false;
}
