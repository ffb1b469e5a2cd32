/*
 * Scales x and y by Config.scale before drawing and passes the anchor through unchanged, so with
 * scale 2, x = 5 lands on screen pixel 10.
 */
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Draws at logical pixels, Config.scale screen pixels each.
 */
public final class GameGraphics {
    private final Graphics graphics;

    public GameGraphics(Graphics graphics) {
        this.graphics = graphics;
    }

    public final void drawImage(Image image, int x, int y, int anchor) {
        graphics.drawImage(image, x * Config.scale, y * Config.scale, anchor);
    }
}
