public final class Entry {

	public int priority;

	public int startIndex;

	public int kind;

	public String title;

	public int count;

	public String description;

	public int code;

	/**
	 * Parameter order differs from field order; kind arrives as a byte and is widened.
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
