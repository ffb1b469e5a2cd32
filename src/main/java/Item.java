/**
 * Labeled item with a marker and a priority.
 */
public final class Item {
    public int priority;
    private static int[] codes;
    public String label;
    Marker marker;
    public int type, state;
    public Entry[] entries;

    public Item(String label, Marker marker, int priority) {
        this.marker = marker;
        this.label = label;
        this.priority = priority;
    }

    /**
     * Fills the marker with Marker.DEFAULT and the priority with the shared value in codes[0].
     */
    public Item(String label) {
        this.marker = Marker.DEFAULT;
        this.label = label;
        this.priority = codes[0];
    }

    private static void initCodes() {
        codes = new int[1];
        codes[0] = (int) (('K' ^ (byte) 11) ^ ('O' ^ (byte) 27));
    }

    static {
        // Runs once when the class loads, so codes exists before any constructor reads codes[0].
        initCodes();
    }
}
