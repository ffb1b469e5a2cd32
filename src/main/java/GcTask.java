/**
 * Runs Core.process, reports any Exception, then forces garbage collection and calls
 * Core.afterProcess, which runs twice when process throws.
 */
final class GcTask implements Runnable {

    public final void run() {

        try {

            Core.process();
        } catch (Exception error) {

            ErrorReporter.report(error);
            Core.afterProcess(null);
        }

        System.gc();

        Core.afterProcess(null);
    }
}
