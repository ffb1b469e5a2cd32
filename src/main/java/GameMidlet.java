/*
 * Entry point. On the first start it builds the canvas, opens both stored lists into AutoConfig,
 * creates the modes and the menu, and starts loading the art. It then connects to the server on
 * its own thread and shows the canvas.
 */
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public final class GameMidlet extends MIDlet {
    public static GameMidlet midlet;

    /**
     * Starts the game on the first call only; a resume starts nothing again.
     */
    protected final void startApp() {
        if (midlet != null) {
            return;
        }
        midlet = this;
        GameCanvas.instance = new GameCanvas();
        GameCanvas.instance.setHelper(new GameHelper());
        // The lists must be in place before the menu is built, since MainScreen reads their names.
        AutoConfig.entries[0] = ItemListScreen.getInstance().openStore("Danh sách tên", 0);
        AutoConfig.entries[1] = ItemListScreen.getInstance().openStore("Danh sách item", 1);
        new SelfAttackMode();
        new MainScreen(new AutoChat(getAppProperty("Chat-Message")));
        Core.startLoad(Config.scale);
        // Declared final so the thread below can read it. Connecting on that thread keeps startApp
        // from waiting on the socket.
        final String url = getAppProperty("Server-URL");
        new Thread(new Runnable() {
            public void run() {
                Network.connect(url);
            }
        }).start();
        Display.getDisplay(this).setCurrent(GameCanvas.instance);
    }

    protected final void pauseApp() {
    }

    protected final void destroyApp(boolean unconditional) {
    }
}
