/**
 * Sends one fixed chat message through Game.get(), ignoring calls within ten seconds of the last
 * send; lastSent starts at zero, so the first call always sends.
 */
public final class AutoChat extends Module {

    private String message;
    private long lastSent;

    public AutoChat(String message) {

        this.message = message;
    }

    public final void send() {

        // Send at most once every 10 seconds
        if (System.currentTimeMillis() - lastSent < 10000L)
            return;

        lastSent = System.currentTimeMillis();
        Game.get().sendChat(message);
    }

    public final String getName() {
        return "Auto chat";
    }
}
