/*
 * Immutable value object that carries a method, a herb and a potion, any of which may be null.
 * equals, hashCode and toString all work from the three getters in that order, so two events with
 * equal fields compare equal and hash alike.
 */
package gg.normetro.plugins.herblore.task;

public final class HerbloreTaskProgressEvent {

    private final HerbloreMethod method;
    private final Herb herb;
    private final Potion potion;

    public HerbloreTaskProgressEvent(HerbloreMethod method, Herb herb, Potion potion) {
        this.method = method;
        this.herb = herb;
        this.potion = potion;
    }

    public HerbloreMethod getMethod() {
        return this.method;
    }

    public Herb getHerb() {
        return this.herb;
    }

    public Potion getPotion() {
        return this.potion;
    }

    /**
     * Fields are compared in turn, and the comparison stops at the first mismatch; two nulls count
     * as equal, while null against a value does not.
     */
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof HerbloreTaskProgressEvent)) return false;
        final HerbloreTaskProgressEvent other = (HerbloreTaskProgressEvent) o;
        final Object this$method = this.getMethod();
        final Object other$method = other.getMethod();
        if (this$method == null ? other$method != null : !this$method.equals(other$method)) return false;
        final Object this$herb = this.getHerb();
        final Object other$herb = other.getHerb();
        if (this$herb == null ? other$herb != null : !this$herb.equals(other$herb)) return false;
        final Object this$potion = this.getPotion();
        final Object other$potion = other.getPotion();
        if (this$potion == null ? other$potion != null : !this$potion.equals(other$potion)) return false;
        return true;
    }

    /**
     * Each field is folded in as result × 59 plus its hash, with 43 standing in for null. With all
     * three fields null, this gives 102, then 6061, then 357642.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $method = this.getMethod();
        result = result * PRIME + ($method == null ? 43 : $method.hashCode());
        final Object $herb = this.getHerb();
        result = result * PRIME + ($herb == null ? 43 : $herb.hashCode());
        final Object $potion = this.getPotion();
        result = result * PRIME + ($potion == null ? 43 : $potion.hashCode());
        return result;
    }

    public String toString() {
        return "HerbloreTaskProgressEvent(method=" + this.getMethod() + ", herb=" + this.getHerb() + ", potion=" + this.getPotion() + ")";
    }
}
