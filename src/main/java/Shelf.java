/**
 * Holds a named array of shelf items together with a separate count field.
 */
public final class Shelf {
    public String name;
    public ShelfItem[] items;
    public int count;
}
