/**
 * A single shared DEFAULT instance, which Core hands to each item it builds.
 */
public final class Marker {
    public static final Marker DEFAULT = new Marker();
}
