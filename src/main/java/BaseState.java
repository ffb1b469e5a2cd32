/**
 * Plain holder for a count and an x, y position, filled by its constructor.
 */
public final class BaseState {
    public int n, x, y;

    public BaseState(int n, int x, int y) {
        this.n = n;
        this.x = x;
        this.y = y;
    }
}
