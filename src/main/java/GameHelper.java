/*
 * Handles the game canvas's input and painting. Pointer events put the player on the cell under
 * the touch, and arrow keys step one cell. Releasing a confirm key that was pressed on this screen
 * frees the art through Core and shows the menu list. Each paint stores the view size in Game and
 * paints an ImagePainter at the player's cell. While auto play is on, each paint also rebuilds
 * every mode's state and writes one row with that mode's title and target.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;

/**
 * The game screen's handlers: the player stands on a 24-pixel cell.
 */
public final class GameHelper {
    /**
     * Counts paints; the count is passed to each mode's createState.
     */
    private int frames;
    /**
     * The key last pressed on this screen; a release that another screen's press left over
     * (the menu's back command, the launcher's start) opens nothing.
     */
    private int pressedKey;

    private static void moveTo(int x, int y) {
        Player player = Player.getCurrent();
        // Cells are 24 pixels with a 3-pixel top offset, so a touch at (59, 74) gives x = 59 / 24
        // = 2 and y = 71 / 24 = 2.
        player.x = x / 24;
        player.y = (y - 3) / 24;
        GameCanvas.instance.repaint();
    }

    public final void handlePointerPressed(int x, int y) {
        moveTo(x, y);
    }

    public final void handlePointerDragged(int x, int y) {
        moveTo(x, y);
    }

    public final void handlePointerReleased(int x, int y) {
        moveTo(x, y);
    }

    public final void handleKeyPressed(int keyCode) {
        pressedKey = keyCode;
        Player player = Player.getCurrent();
        switch (GameCanvas.instance.getGameAction(keyCode)) {
        case Canvas.LEFT:
            player.x--;
            break;
        case Canvas.RIGHT:
            player.x++;
            break;
        case Canvas.UP:
            player.y--;
            break;
        case Canvas.DOWN:
            player.y++;
            break;
        }
        GameCanvas.instance.repaint();
    }

    /**
     * Releasing FIRE or a soft key frees the art and opens the menu.
     */
    public final void handleKeyReleased(int keyCode) {
        boolean pressedHere = keyCode == pressedKey;
        // Clearing it means a second release without a new press does nothing.
        pressedKey = 0;
        if (pressedHere && (keyCode == -6 || keyCode == -7 || GameCanvas.instance.getGameAction(keyCode) == Canvas.FIRE)) {
            Core.startProcess();
            Display.getDisplay(GameMidlet.midlet).setCurrent(MainScreen.itemList);
        }
        GameCanvas.instance.repaint();
    }

    public final void handlePaint(Graphics g) {
        // Stored on each paint so that other code reading Game sees the current view size.
        Game.viewWidth = GameCanvas.instance.viewWidth();
        Game.viewHeight = GameCanvas.instance.viewHeight();
        g.setColor(0);
        g.fillRect(0, 0, GameCanvas.instance.getWidth(), GameCanvas.instance.getHeight());
        Player player = Player.getCurrent();
        new ImagePainter(player.x, player.y).paint(new GameGraphics(g));
        frames++;
        if (AutoConfig.enabled) {
            g.setColor(0xffffff);
            for (int i = 0; i < BaseMode.modes.size(); i++) {
                BaseMode mode = (BaseMode) BaseMode.modes.elementAt(i);
                mode.state = mode.createState(frames, true);
                // One text row per mode, stacked by the font's height in menu order.
                g.drawString(mode.getTitle() + ": " + mode.target, 0, i * g.getFont().getHeight(), Graphics.TOP | Graphics.LEFT);
            }
        }
    }
}
