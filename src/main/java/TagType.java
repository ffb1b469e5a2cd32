/**
 * Plain holder for a numeric code and a text template.
 */
public final class TagType {
    public int code;
    public String template;
}
