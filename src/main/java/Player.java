public final class Player {
    private static final Player current = new Player();
    /**
     * The cell the player stands on.
     */
    public int x, y;

    public static Player getCurrent() {
        return current;
    }
}
