/**
 * Declares a final class with no members, so its instances hold nothing.
 */
public final class CatalogEntry {
}
