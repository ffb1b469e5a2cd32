public final class Scheduler {
    public boolean running = true, enabled = true;
    private TaskQueue pending;

    public Scheduler() {
        new Thread(new QueueWorker(this)).start();
    }

    public final void add(Task task) {
        pending.addElement(task);
    }

    static void register(Scheduler s, TaskQueue queue) {
        s.pending = queue;
    }

    static TaskQueue pending(Scheduler s) {
        return s.pending;
    }

    /**
     * The trip arrives at once: the targets become the task's, and the player moves weight cells
     * along x.
     */
    static void execute(Scheduler s, Task task) {
        TargetTracker.currentMainTarget = task.priority;
        TargetTracker.currentFallbackTarget = task.depth;
        Player.getCurrent().x += task.weight;
        if (GameCanvas.instance != null) {
            GameCanvas.instance.repaint();
        }
    }
}
