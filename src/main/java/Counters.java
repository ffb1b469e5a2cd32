/**
 * Mutable holder for an offset and a count, both public ints starting at zero.
 */
public final class Counters {

    public int offset;
    public int count;



}
