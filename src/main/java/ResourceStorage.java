/**
 * Shared image registry, which Core fills with a set's art and later clears.
 */
public final class ResourceStorage {
    public static Registry images = new Registry();
}
