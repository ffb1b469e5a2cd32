/**
 * Mutable record whose public fields are set directly or through the full constructor, with
 * getPriority reading through item.
 */
public final class Record {
    public Item item;
    public int priority;
    public Label label;
    public boolean enabled;
    public Owner owner;
	public short id;
	public byte mode;
	public short count;
	public byte kind;
	public String title;
	public String subtitle;
	public byte level;
	public short size;

    public Record() {
    }

	/**
	 * Leaves item, label, owner and priority unset, so item must be assigned before getPriority is
	 * called.
	 */
	public Record(short recordId, byte kind, byte mode, String title, String subtitle, byte level, short count, short size, boolean enabled) {
		this.id = recordId;
		this.kind = kind;
		this.mode = mode;
		this.title = title;
		this.subtitle = subtitle;
		this.level = level;
		this.count = count;
		this.size = size;
		this.enabled = enabled;
	}

    public int getPriority() {
        // Treats priority as an index into item.entries, so it must be within that array's bounds.
        return this.item.entries[this.priority].value;
    }
}
