import java.io.DataOutputStream;

import javax.microedition.io.Connector;
import javax.microedition.io.StreamConnection;

/**
 * The client side of the game's server.
 */
public final class Network {
    public static Network connection;
    public static boolean timedOut;
    public boolean pending, connected;
    public StreamConnection stream;
    private DataOutputStream output;

    /**
     * Opens the socket while a DelayedTask watches it; a failure, or a socket that opens after the
     * watchdog gave up, ends in Controller.connectionClosed().
     */
    public static void connect(String url) {
        Network network = new Network();
        connection = network;
        timedOut = false;
        network.pending = true;
        Thread watchdog = new Thread(new DelayedTask());
        watchdog.start();
        try {
            network.stream = (StreamConnection) Connector.open(url);
            network.output = network.stream.openDataOutputStream();
            if (timedOut) {
                network.stream.close();
                throw new Exception("connection opened after the watchdog gave up");
            }
            network.connected = true;
            network.pending = false;
            watchdog.interrupt();
        } catch (Exception e) {
            network.pending = false;
            network.connected = false;
            Controller.connectionClosed();
        }
    }

    /**
     * Writes the message's type, length and bytes.
     */
    public final synchronized void send(TypedStreamHolder message) {
        try {
            if (!connected) {
                throw new Exception("not connected");
            }
            byte[] data = message.getBytes();
            output.writeByte(message.type);
            output.writeInt(data.length);
            output.write(data);
            output.flush();
        } catch (Exception e) {
            connected = false;
            Controller.connectionClosed();
        }
    }
}
