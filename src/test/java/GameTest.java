/*
 * One end-to-end run on the emulated device. Art and items load at start, and pointer and arrow
 * input move the player. A stray soft-key release is ignored, while a full press and release opens
 * the menu and frees the art. Back reloads the art, and a second startApp changes nothing.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

public class GameTest {

    @Test
    public void startsAndAnswersPointerKeysAndMenu() throws Exception {
        Emulator.start();
        GameCanvas canvas = GameCanvas.instance;
        // Other tests may leave another screen current.
        javax.microedition.lcdui.Display.getDisplay(GameMidlet.midlet).setCurrent(canvas);
        Emulator.await(() -> ResourceStorage.images.get("0") != null);
        assertNotNull(PriorityUtils.itemOf((short) 1));

        Player player = Player.getCurrent();
        // (59, 74) maps to cell (2, 2), and the arrows then add one to each coordinate.
        canvas.pointerPressed(59, 74);
        assertEquals(2, player.x);
        assertEquals(2, player.y);
        canvas.keyPressed(canvas.getKeyCode(Canvas.RIGHT));
        canvas.keyPressed(canvas.getKeyCode(Canvas.DOWN));
        assertEquals(3, player.x);
        assertEquals(3, player.y);
        // A paint has happened once Game holds the canvas width.
        Emulator.await(() -> Game.viewWidth == canvas.getWidth());

        // A release with no press on this screen must not open the menu.
        canvas.keyReleased(-6);
        Thread.sleep(200);
        assertEquals(canvas, Emulator.current());
        canvas.keyPressed(-6);
        canvas.keyReleased(-6);
        Emulator.await(() -> Emulator.current() == MainScreen.itemList);
        Emulator.await(() -> ResourceStorage.images.isEmpty());
        Emulator.press("Trở lại");
        Emulator.await(() -> Emulator.current() == canvas && ResourceStorage.images.get("0") != null);
        GameMidlet.midlet.startApp();
        assertSame(canvas, GameCanvas.instance);
        assertEquals(1, BaseMode.modes.size());
    }
}
