/**
 * Holds three integer scheduling values.
 */
public final class Task {
    public int priority;
    public int depth;
    public int weight;

    public Task(int priority, int depth, int weight) {
        this.priority = priority;
        this.depth = depth;
        this.weight = weight;
    }

    /**
     * Two-argument form leaves weight at its default of zero.
     */
    public Task(int priority, int depth) {
        this.priority = priority;
        this.depth = depth;
    }
}
