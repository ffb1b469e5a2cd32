/**
 * Holds a titled two-dimensional string table and its dimension counts; it has no logic.
 */
public final class Grid {
    public String[][] cells;
    public int rows;
    public int cols;
    public int depth;
    public int size;
    public String title;
}
