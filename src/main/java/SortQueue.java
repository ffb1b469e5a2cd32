/**
 * Declares a final class and nothing inside it.
 */
public final class SortQueue {
}
