import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Display;

public final class MessageBox {

    /**
     * Shows the text in an Alert over the screen that is current.
     */
    public static void show(String text) {
        Display.getDisplay(GameMidlet.midlet).setCurrent(new Alert(null, text, null, AlertType.INFO));
    }
}
