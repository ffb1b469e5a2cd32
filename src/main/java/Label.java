/**
 * A final class that declares nothing, so any instance is empty.
 */
public final class Label {
}
