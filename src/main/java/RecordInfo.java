/**
 * Empty final class that declares no members at all.
 */
public final class RecordInfo {
}
