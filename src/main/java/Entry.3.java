/**
 * Data holder.
 */
public final class Entry {
    /**
     * size is a signed short, holding only -32768 to 32767.
     */
    public byte kind;
    public short size;
    public byte mark;
}
