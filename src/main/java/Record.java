public final class Record {
    public Item item;
    public int priority;
    public Label label;
    public boolean enabled;
    public Owner owner;

    /**
     * Field priority indexes item.entries; an out-of-range index or null item throws.
     */
    public int getPriority() {
        return this.item.entries[this.priority].value;
    }
}
