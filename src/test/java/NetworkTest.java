/*
 * Checks the client's networking against a socket accepted inside the test and against a stub
 * connection. Chat messages are framed as a type byte, an int length and a payload holding one UTF
 * string, which readChat unpacks. The first test shows that the chat menu entry sends at most once
 * per ten seconds. The second shows that DelayedTask closes a pending connection and alerts the
 * user, and that a refused connect leaves no connection flags set. Network.connection and
 * Network.timedOut are static, so the second test restores them.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.net.SocketTimeoutException;

import javax.microedition.io.StreamConnection;
import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Display;

import org.junit.Test;

public class NetworkTest {

    private static String readChat(DataInputStream in) throws Exception {
        assertEquals(1, in.readByte());
        byte[] data = new byte[in.readInt()];
        in.readFully(data);
        return new DataInputStream(new java.io.ByteArrayInputStream(data)).readUTF();
    }

    @Test
    public void autoChatReachesTheServerOncePerTenSeconds() throws Exception {
        Emulator.start();
        Socket client = Emulator.server.accept();
        Emulator.await(() -> Network.connection.connected);
        client.setSoTimeout(5000);
        DataInputStream in = new DataInputStream(client.getInputStream());
        Display.getDisplay(GameMidlet.midlet).setCurrent(MainScreen.itemList);
        Emulator.await(() -> Emulator.current() == MainScreen.itemList);

        // The index one past the last mode is the entry that sends the chat; selecting it twice in
        // a row must yield a single hello.
        Emulator.select(BaseMode.modes.size());
        Emulator.select(BaseMode.modes.size());
        assertEquals("hello", readChat(in));
        // With the shorter timeout, silence surfaces as a SocketTimeoutException, which is the
        // passing case here.
        client.setSoTimeout(500);
        try {
            in.readByte();
            throw new AssertionError("a second chat within 10 s");
        } catch (SocketTimeoutException expected) {
        }
        // Once ten seconds have passed, the limit has lapsed and the same selection sends again.
        Thread.sleep(10000);
        Emulator.select(BaseMode.modes.size());
        assertEquals("hello", readChat(in));
        client.close();
    }

    @Test
    public void watchdogClosesAPendingConnectionAndFailuresTellTheUser() throws Exception {
        Emulator.start();
        Network previous = Network.connection;
        final boolean[] closed = new boolean[1];
        // Only close() on the stub records anything; the open methods return null.
        Network pending = new Network();
        pending.pending = true;
        pending.stream = new StreamConnection() {
            public void close() {
                closed[0] = true;
            }

            public InputStream openInputStream() {
                return null;
            }

            public DataInputStream openDataInputStream() {
                return null;
            }

            public OutputStream openOutputStream() {
                return null;
            }

            public DataOutputStream openDataOutputStream() {
                return null;
            }
        };
        Network.connection = pending;
        Display.getDisplay(GameMidlet.midlet).setCurrent(GameCanvas.instance);
        Emulator.await(() -> Emulator.current() == GameCanvas.instance);
        // The watchdog is interrupted at once and then joined, so the asserts see the state it
        // leaves: the stream closed, timedOut set, both flags cleared and an alert shown.
        Thread watchdog = new Thread(new DelayedTask());
        watchdog.start();
        watchdog.interrupt();
        watchdog.join();
        assertTrue(closed[0] && Network.timedOut);
        assertFalse(pending.pending || pending.connected);
        Emulator.await(() -> Emulator.current() instanceof Alert);

        // Binding port 0 and then closing the socket frees a system-chosen port with no listener.
        // The connect to it is refused and must leave the connection neither connected nor
        // pending.
        java.net.ServerSocket refused = new java.net.ServerSocket(0);
        refused.close();
        Network.connect("socket://localhost:" + refused.getLocalPort());
        assertFalse(Network.connection.connected || Network.connection.pending);
        Network.connection = previous;
        Network.timedOut = false;
    }
}
