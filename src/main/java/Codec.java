/**
 * Holds a range (start, size) measured against mode and offset, plus a target resolved from an id,
 * with index and count derived by right-shifting each difference by a shared table entry. The
 * static table is filled at class load, before any constructor or setRange reads it. The
 * six-argument constructor takes start and size directly. The four-argument one copies start from
 * mode and size from offset, leaving index and count at zero until setRange recomputes them.
 */
public final class Codec {
    public Source source;
    /**
     * Read only by fixed index, so it must hold at least four entries.
     */
    private static int[] constants;
    public int width;
    public Target target;
    public long elapsed;
    public int mode;
    public boolean ready;
    public int offset;
    public int index;
    public int count;
    public int size;
    public int start;
    public byte tag;

    static {
        // Runs once at class initialization, so the table is ready before any instance is built.
        initConstants();
    }

    // Fills the table with 2, 0, 5 and 1.
    private static void initConstants() {
        constants = new int[4];
        constants[0] = "  ".length();
        constants[1] = (0x8C ^ 0x96) & ~(0x23 ^ 0x39);
        constants[2] = 0x81 ^ 0x84;
        constants[3] = " ".length();
    }

    public final void setRange(final int start, final int size) {
        this.start = start;
        this.size = size;
        // Subtraction binds tighter than shift, so this is (start - mode) >> constants[0]. The
        // arithmetic shift keeps the sign, so a start below mode gives a negative index.
        this.index = start - this.mode >> constants[0];
        // Same scheme as index: the size beyond offset, in the same shifted units.
        this.count = size - this.offset >> constants[0];
        this.tag = (byte) constants[0];
    }

    public Codec(final short width, final short targetId, final int mode, final int offset, final int start, final int size) {
        this.elapsed = constants[1];
        // ready is true only when constants[1] is nonzero.
        this.ready = (constants[1] != 0);
        this.width = width;
        this.target = Targets.lookup(targetId);
        this.mode = mode;
        this.offset = offset;
        this.start = start;
        this.size = size;
        this.index = start - mode >> constants[0];
        // Unlike setRange, count comes straight from the table rather than from size and offset.
        this.count = constants[2];
    }

    public Codec(final short width, final short targetId, final int mode, final int offset) {
        this.elapsed = constants[1];
        this.ready = (constants[1] != 0);
        this.width = width;
        this.target = Targets.lookup(targetId);
        this.mode = mode;
        // start equals mode and size equals offset, so both differences are zero, which matches
        // index and count keeping their default zero.
        this.start = mode;
        this.size = offset;
        this.offset = offset;
        // Uses constants[3], not the constants[0] entry that setRange writes into tag.
        this.tag = (byte) constants[3];
    }
}
