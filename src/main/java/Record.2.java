public final class Record {
	public short id;
	public boolean enabled;
	public byte mode;
	public short count;
	public byte kind;
	public String title;
	public String subtitle;
	public byte level;
	public short size;

	/**
	 * Arguments run in a different order from the field declarations, and no value is checked or
	 * copied defensively.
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
}
