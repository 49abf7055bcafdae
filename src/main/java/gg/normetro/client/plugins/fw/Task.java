/*
 * Unit of work that TaskManager tries on each tick; run returns true once the task has acted, and
 * that ends the tick's search.
 */
package gg.normetro.client.plugins.fw;

public abstract class Task {

    public abstract boolean run();
}
