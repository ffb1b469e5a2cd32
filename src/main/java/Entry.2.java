public final class Entry {
    public int priority;
    /**
     * Left null until assigned, since no array is created here.
     */
    public Key[] keys;
}
