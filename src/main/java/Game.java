/*
 * Lazily built single game object, whose creation also starts the Scheduler's worker thread. It
 * also holds shared scene state: the item list and the view size that GameHelper writes on each
 * paint. Chat text goes out as a CHAT message on Network.connection.
 */
import java.util.Vector;

public final class Game {
    private static final byte CHAT = 1;
    private static Game instance;
    /**
     * Items in the scene.
     */
    public static Vector items = new Vector();
    public static int viewX, viewY, viewWidth, viewHeight;
    public final Scheduler scheduler = new Scheduler();

    public static synchronized Game get() {
        if (instance == null) {
            instance = new Game();
        }
        return instance;
    }

    public final void sendChat(String text) {
        TypedStreamHolder message = new TypedStreamHolder(CHAT);
        try {
            message.getOutput().writeUTF(text);
        } catch (Exception e) {
            ErrorReporter.report(e);
            return;
        }
        Network.connection.send(message);
    }
}
