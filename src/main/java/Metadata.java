/**
 * Mutable holder of public fields; name starts empty rather than null.
 */
public final class Metadata {
    public Config config;
    public int count;
    public int priority;
    public String name = "";
    public int index;
}
