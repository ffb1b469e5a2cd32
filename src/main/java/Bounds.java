/**
 * Holds four int values; the second constructor widens four shorts into them in order.
 */
final public class Bounds {
    public int first;
    public int second;
    public int third;
    public int fourth;

    public Bounds() {
    }

    public Bounds(short a, short b, short c, short d) {
        this.first = a;
        this.second = b;
        this.third = c;
        this.fourth = d;
    }
}
