/**
 * Prints the exception to standard output and its stack trace to standard error.
 */
public final class ErrorReporter {

    public static void report(Exception error) {
        System.out.println("Error: " + error);
        error.printStackTrace();
    }
}
