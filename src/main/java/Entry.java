/**
 * Data holder.
 */
public final class Entry {
    public String name;
    public int priority;
    public Key[] keys;
    public int kind;
    public short size;
    public byte mark;
    public int startIndex;
    public String title;
    public int count;
    public String description;
    public int code;
    public int value;

    /**
     * Leaves every field at its default, so callers set the public fields directly.
     */
    public Entry() {
    }

	/**
	 * The byte kind widens into the int field; name, keys, size, mark and value keep their
	 * defaults of null or zero.
	 */
	public Entry(byte kind, int code, int startIndex, String title,
			String description, int priority, int count) {
		this.code = code;
		this.startIndex = startIndex;
		this.kind = kind;
		this.title = title;
		this.description = description;
		this.priority = priority;
		this.count = count;
	}
}
