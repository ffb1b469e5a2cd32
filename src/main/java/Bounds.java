/**
 * Plain mutable holder of four ints, read and written directly.
 */
final public class Bounds {
    public int first;
    public int second;
    public int third;
    public int fourth;
}
