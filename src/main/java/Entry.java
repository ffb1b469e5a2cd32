public final class Entry {
    public String name;
    public int priority;
}
