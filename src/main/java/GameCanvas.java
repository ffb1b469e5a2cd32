/*
 * Full-screen canvas that forwards key presses and releases, pointer presses, drags and releases,
 * and paint calls to a GameHelper. setHelper must run before the first event arrives, because
 * every handler dereferences the helper without a null check. Pointer coordinates are divided by
 * the integer scale before they are forwarded. viewWidth and viewHeight give the live canvas size
 * at scale one, and the stored reduced size otherwise.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

public final class GameCanvas
extends Canvas {
    public static GameCanvas instance;
    private static int[] constants;
    private static boolean fullScreen;
    private GameHelper helper;
    private int width;
    private int height;
    private int scale;

    /**
     * Fills the six-entry lookup table that the static initializer and the constructor read.
     * Entries 0, 3 and 5 are the string lengths 1, 2 and 3.
     */
    private static void initConstants() {
        constants = new int[6];
        GameCanvas.constants[0] = " ".length();
        GameCanvas.constants[1] = -(~0x700 & 0xf80) & (~0x1000 & 0x1fbc7f);
        GameCanvas.constants[2] = 0x79 ^ 0x7d;
        GameCanvas.constants[3] = "  ".length();
        GameCanvas.constants[4] = ~0x272 & 0x25a72;
        GameCanvas.constants[5] = "   ".length();
    }

    protected final void keyReleased(int keyCode) {
        this.helper.handleKeyReleased(keyCode);
    }

    public final int viewHeight() {
        // At scale one no reduced size is computed and height stays 0, so the live canvas height
        // is returned instead.
        if (this.scale == constants[0]) {
            return this.getHeight();
        }
        return this.height;
    }

    public final void setHelper(GameHelper helper) {
        this.helper = helper;
    }

    protected final void pointerDragged(int x, int y) {
        // Integer division truncates pixels into scaled view units. At the scale of one the
        // constructor leaves here, coordinates pass through unchanged.
        int scaledX = x / this.scale;
        int scaledY = y / this.scale;
        this.helper.handlePointerDragged(scaledX, scaledY);
    }

    public final int viewWidth() {
        if (this.scale == constants[0]) {
            return this.getWidth();
        }
        return this.width;
    }

    /**
     * Starts at scale one, requests full-screen mode and copies the scale into Config.scale so
     * that other code sees the same factor.
     */
    public GameCanvas() {
        this.scale = constants[0];
        this.setFullScreenMode(constants[0] != 0);
        Config.scale = constants[0];
        if (!fullScreen) {
            // pick a pixel scale factor from the screen area
            if (this.getWidth() * this.getHeight() > constants[1]) {
                Config.scale = constants[2];
                this.scale = constants[2];
                this.width = this.getWidth() / this.scale + constants[3];
                this.height = this.getHeight() / this.scale + constants[3];
                return;
            }
            if (this.getWidth() * this.getHeight() > constants[4]) {
                Config.scale = constants[5];
                this.scale = constants[5];
                this.width = this.getWidth() / this.scale + constants[3];
                this.height = this.getHeight() / this.scale + constants[3];
                return;
            }
            Config.scale = constants[0];
            this.scale = constants[0];
        }
    }

    protected final void keyPressed(int keyCode) {
        this.helper.handleKeyPressed(keyCode);
    }

    protected final void pointerPressed(int x, int y) {
        int scaledX = x / this.scale;
        int scaledY = y / this.scale;
        this.helper.handlePointerPressed(scaledX, scaledY);
    }

    protected final void pointerReleased(int x, int y) {
        int scaledX = x / this.scale;
        int scaledY = y / this.scale;
        this.helper.handlePointerReleased(scaledX, scaledY);
    }

    /**
     * All drawing is delegated to the helper.
     */
    protected final void paint(Graphics graphics) {
        this.helper.handlePaint(graphics);
    }

    static {
        // Must run before the next line, which reads constants[0] (1), so fullScreen is true.
        GameCanvas.initConstants();
        fullScreen = constants[0] != 0;
    }
}
