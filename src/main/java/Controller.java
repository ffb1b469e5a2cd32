/**
 * Network calls this when opening or writing the socket fails, so the user sees an alert.
 */
public final class Controller {

    public static void connectionClosed() {
        MessageBox.show("Mất kết nối tới máy chủ!");
    }
}
