/**
 * Class with short-typed fields.
 */
public final class Bounds {
    public short third;
    public short fourth;
    public short first;
    public short second;

    public Bounds(short a, short b, short c, short d) {
        // Arguments map by position (a to first, through d to fourth), regardless of field
        // declaration order.
        this.first = a;
        this.second = b;
        this.third = c;
        this.fourth = d;
    }
}
