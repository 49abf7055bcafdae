/*
 * Keeps tasks in the order they were added and, on each run, lets the first task that reports
 * acting claim the tick, recording its TaskDesc name as the current label. Tasks marked for
 * registration are put on the event bus when added and all are taken off by clear.
 */
package gg.normetro.client.plugins.fw;

import java.util.ArrayList;
import java.util.List;

import net.runelite.client.eventbus.EventBus;

public class TaskManager {

    private final EventBus eventBus;
    private final List<Task> tasks = new ArrayList<>();
    private String currentTask = "";

    public TaskManager(EventBus eventBus) {
        this.eventBus = eventBus;
    }

    public void add(Task task) {
        tasks.add(task);
        // Every added class must carry TaskDesc, otherwise getAnnotation gives null and this
        // throws, with the task already in the list.
        if (task.getClass().getAnnotation(TaskDesc.class).register()) {
            eventBus.register(task);
        }
    }

    public void clear() {
        // Unregisters every task, registered or not, so none keeps receiving events after the
        // plugin stops.
        tasks.forEach(eventBus::unregister);
        tasks.clear();
    }

    // Runs the tasks in order until one acts.
    public void run() {
        // Reset first, so a run in which no task acts leaves an empty label, which the test prints
        // as its idle output.
        currentTask = "";
        for (Task task : tasks) {
            if (task.run()) {
                currentTask = task.getClass().getAnnotation(TaskDesc.class).name();
                return;
            }
        }
    }

    public String getCurrentTask() {
        return currentTask;
    }
}
