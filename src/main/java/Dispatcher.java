public final class Dispatcher {

    /**
     * The canvas serves its pending repaints, when there is one.
     */
    public static void flush() {
        if (GameCanvas.instance != null) {
            GameCanvas.instance.serviceRepaints();
        }
    }
}
