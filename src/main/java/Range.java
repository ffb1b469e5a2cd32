/**
 * Holds a labelled start-to-end span and an enabled flag set from a constant that a static
 * initializer computes.
 */
public final class Range {
    public String label;
    public int start;
    public int end;
    private static final int[] defaults;
    public boolean enabled;

    static {
        defaults = new int[1];
        Range.defaults[ 0 ] = (5 ^ 0x54) & ~(0x96 ^ 0xc7);
    }

    public Range() {
    }

    public Range(String label, short start, short end) {
        // The flag is true only when the stored default is nonzero. The no-argument constructor
        // leaves it false and the label null.
        enabled = (Range.defaults[ 0 ] != 0);
        this.start = start;
        this.end = end;
        this.label = label;
    }
}
