/**
 * Loads Core at the given priority and, if that throws, retries once with the default from
 * constants, then calls Core.afterLoad whether or not either load succeeded.
 */
final class PriorityTask implements Runnable {

    private final int priority;
    /**
     * Filled by the static initializer before any instance exists; index 0 holds the fallback
     * priority.
     */
    private static int[] constants;

    static {

        initConstants();
    }

    PriorityTask(int priority) {

        this.priority = priority;
    }

    public final void run() {

        try {

            Core.load(priority);
        } catch (Exception error) {

            // Retry with the default value
            try {
                Core.load(constants[0]);
            } catch (Exception ignore) {


            }

        }

        Core.afterLoad(null);
    }

    private static void initConstants() {

        constants = new int[1];
        constants[0] = (198 ^ 140) & ~(97 ^ 43);
    }

}
