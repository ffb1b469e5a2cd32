public final class Range {
    public String label;
    /**
     * No ordering between start and end is enforced by this class.
     */
    public int start;
    public int end;
}
