/**
 * Bundles two short arrays and three byte arrays as public fields, null until assigned.
 */
public final class Tables {
    public short[] indexes;
    public short[] ranks;
    public byte[] keys, values, checksums;
}
