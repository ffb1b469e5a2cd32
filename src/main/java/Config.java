/**
 * Configuration holder.
 */
public final class Config {
    public int lineCount;
    public int priority, offset, limit;
    /**
     * Filled once in the static block and read only by the two-argument constructor, which copies
     * its entries into lineCount and enabled.
     */
    private static final int[] constants;
    public boolean enabled;
    public static int scale;
    public int height;
    public String[] names;
    public Slot[] slots;
    public String title;
    public int count;
    public byte flag;

    static {
        constants = new int[2];
        Config.constants[ 0 ] = "   ".length();
        Config.constants[ 1 ] = (0x2b ^ 0x5d ^ (0x91 ^ 0xa0)) & (0x15 ^ 0x78 ^ (0x4d ^ 0x67) ^ -" ".length());
    }

    /**
     * Leaves every field at its default of zero, false or null.
     */
    public Config() {
    }

    /**
     * Sets priority and offset from the arguments, starts limit equal to offset, and takes
     * lineCount and enabled from the static table; other fields keep their defaults.
     */
    public Config(int priority, int offset) {
        lineCount = Config.constants[ 0 ];
        this.priority = priority;
        this.offset = offset;
        limit = offset;
        enabled = (Config.constants[ 1 ] != 0);
    }
}
