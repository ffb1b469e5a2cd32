/*
 * Boots the midlet once through MicroEmulator's headless launcher; the listening socket doubles as
 * the flag that it has started. A temporary JAD supplies the Server-URL and Chat-Message that
 * GameMidlet reads, so its connect thread finds a listener. The helpers drive screens through the
 * emulator's display, raising the same command events a user would. await polls a condition until
 * it holds or a time limit passes.
 */
import java.io.File;
import java.io.FileOutputStream;
import java.net.ServerSocket;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.device.ui.CommandUI;

/**
 * Starts GameMidlet once per test run in MicroEmulator's headless host, as the program starts,
 * with its settings pointing at a socket the tests listen on.
 */
final class Emulator {
    static ServerSocket server;

    static synchronized void start() throws Exception {
        if (server != null) {
            return;
        }
        // Port 0 lets the system pick a free port, which is read back for the JAD.
        server = new ServerSocket(0);
        File jad = File.createTempFile("game", ".jad");
        jad.deleteOnExit();
        FileOutputStream out = new FileOutputStream(jad);
        out.write(("MIDlet-1: Game, , GameMidlet\nMIDlet-Name: Game\nMIDlet-Vendor: Game\nMIDlet-Version: 1.0\n"
                + "Server-URL: socket://localhost:" + server.getLocalPort() + "\nChat-Message: hello\n").getBytes("UTF-8"));
        out.close();
        System.setProperty("java.awt.headless", "true");
        org.microemu.app.Headless.main(new String[] {"--appclassloader", "system", "--propertiesjad", jad.getPath(), "GameMidlet"});
        // Returns only after startApp has run and the canvas is on screen.
        await(() -> GameMidlet.midlet != null && current() == GameCanvas.instance);
    }

    static Displayable current() {
        return GameMidlet.midlet == null ? null : Display.getDisplay(GameMidlet.midlet).getCurrent();
    }

    /**
     * Selects entry index of the current list, as a user picks it.
     */
    static void select(int index) throws Exception {
        javax.microedition.lcdui.List list = (javax.microedition.lcdui.List) current();
        // The selection is set first because MainScreen reads getSelectedIndex when the select
        // command arrives.
        list.setSelectedIndex(index, true);
        display().commandAction(javax.microedition.lcdui.List.SELECT_COMMAND, list);
    }

    /**
     * Presses the command of that label on the current screen.
     */
    static void press(String label) throws Exception {
        Displayable screen = current();
        java.util.Vector commands = display().getCurrentUI().getCommandsUI();
        for (int i = 0; i < commands.size(); i++) {
            Command command = ((CommandUI) commands.elementAt(i)).getCommand();
            // The first command with that label wins.
            if (command.getLabel().equals(label)) {
                display().commandAction(command, screen);
                return;
            }
        }
        throw new AssertionError("no command " + label + " on " + screen);
    }

    private static DisplayAccess display() {
        return MIDletBridge.getMIDletAccess().getDisplayAccess();
    }

    interface Condition {
        boolean holds() throws Exception;
    }

    static void await(Condition condition) throws Exception {
        // Polls every 20 ms and fails after 10 seconds; a condition that throws fails the test at
        // once.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.holds()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(20);
        }
    }
}
