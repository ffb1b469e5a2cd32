/**
 * Holds one short id; Targets keeps one instance per id.
 */
public final class Target {
    public short id;
}
