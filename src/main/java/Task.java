public final class Task {
    public int priority;
    public int depth;
    public int weight;

    public Task(int p, int d, int w) {
        this.priority = p;
        this.depth = d;
        this.weight = w;
    }

    /**
     * Weight is not set here, so it keeps Java's default of 0.
     */
    public Task(int p, int d) {
        this.priority = p;
        this.depth = d;
    }
}
