public final class Slot {
	public Kind kind;
	public short weight;
	public int priority;
    public int scale;
    public static Kind[] kinds;

    private static int[] divisors;

    private static void initDivisors() {
        divisors = new int[1];
        divisors[0] = ~0x5c16 & 0x5ffe;
    }

    static {
        initDivisors();
    }

    public Slot(byte index, int priority, int total, short weight) {
        // kinds must be filled before any Slot is built, and index must be a non-negative position
        // inside it.
        this.kind = Slot.kinds[index];
        this.priority = priority;
        // The divisor is 1000 and integer division truncates, so a total of 2500 gives scale 2.
        this.scale = total / Slot.divisors[0];
        this.weight = weight;
    }

}
