/**
 * Sizes a new catalog's entry array by category, using size constants that a static initializer
 * fills in before any constructor runs. A constructor given a category with no match leaves
 * entries null.
 */
public final class Catalog {
    // Category ids and entry array sizes, computed once at class load
    private static int[] codes;
    public CatalogEntry[] entries;

    static {
        initCodes();
    }

    /**
     * Called once from the static block, so codes is filled before the first constructor reads it;
     * codes[1], codes[3] and codes[5] are the lengths of one-, two- and three-space strings.
     */
    private static void initCodes() {
        codes = new int[6];
        codes[0] = 0x9f ^ 0x85 ^ (0xa5 ^ 0xb7);
        codes[1] = " ".length();
        codes[2] = 147 + 92 - 127 + 101 ^ 118 + 169 - 258 + 170;
        codes[3] = "  ".length();
        codes[4] = 0x56 ^ 0x63 ^ (0x4d ^ 0x72);
        codes[5] = "   ".length();
    }

    /**
     * The category values checked here differ from one another, so at most one branch runs.
     */
    public Catalog(int category) {
        if (category == 0) {
            entries = new CatalogEntry[codes[0]];
        }
        if (category == codes[1]) {
            entries = new CatalogEntry[codes[2]];
        }
        if (category == codes[3]) {
            entries = new CatalogEntry[codes[4]];
        }
        if (category == codes[5]) {
            // Reuses codes[3] as the array length, as well as a category id.
            entries = new CatalogEntry[codes[3]];
        }
    }
}
