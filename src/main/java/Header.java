/**
 * Holds a title, a subtitle and a count as public mutable fields.
 */
public final class Header {
    public String title;
    public String subtitle;
    public int count;
}
