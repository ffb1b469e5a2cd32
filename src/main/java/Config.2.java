/**
 * Configuration holder.
 */
public final class Config {
    public int width;
    public int height;
    public String[] names;
    /**
     * The arrays and title start null until a caller assigns them.
     */
    public Slot[] slots;
    public String title;
    public int count;
    public byte flag;
}
