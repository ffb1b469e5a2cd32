/**
 * Flags and an index that starts unset (-1).
 */
public final class State {
    public boolean enabled;
    private static int[] values;
    /**
     * The static block fills values before any instance exists, so index starts at -1.
     */
    public int index = State.values[0];
    public boolean visible = State.values[1]
            != 0;

    static {
        initValues();
    }

    // values[0] is -1, values[1] is 0
    private static void initValues() {
        values = new int[2];
        values[0] = -" ".length();
        values[1] = (0x2c ^ 0x71) & ~(0x98 ^ 0xc5);
    }
}
