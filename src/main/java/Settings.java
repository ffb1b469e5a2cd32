/**
 * Holds three short values and two byte flags; flagA starts from a constant computed during class
 * initialization.
 */
public final class Settings {

    public short first, second, third;
    /**
     * Class initialization finishes before this initializer runs, so constants is already filled.
     */
    public byte flagA = (byte) (constants[0]);

    private static int[] constants;

    public byte flagB;

    static {

        initConstants();
    }

    private static void initConstants() {

        constants = new int[1];
        constants[0] = (169 ^ 140) & ~(117 ^ 80);
    }

    /**
     * Each int is cast to short, so values outside the short range wrap.
     */
    public Settings(int first, int second, int third) {

        this.third = (short) third;
        this.first = (short) first;
        this.second = (short) second;
    }
}
