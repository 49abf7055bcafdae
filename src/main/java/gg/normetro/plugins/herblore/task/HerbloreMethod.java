/*
 * Which stages the tasks carry out, read from the method setting and posted to the tasks with the
 * herb and potion.
 */
package gg.normetro.plugins.herblore.task;

public enum HerbloreMethod {
    CLEAN_HERBS,
    MAKE_UNF_POTS,
    FINISH_POTS,
    ALL_STAGES,
    ALL_STAGES_ALL_HERBS
}
