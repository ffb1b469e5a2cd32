/*
 * Thin wrapper over a Hashtable keyed by any object; as with Hashtable, a null key or value
 * throws.
 */
import java.util.Hashtable;

public final class Sorter {
    private final Hashtable values = new Hashtable();

    public final void put(Object key, Object value) {
        values.put(key, value);
    }

    public final Object get(Object key) {
        return values.get(key);
    }
}
