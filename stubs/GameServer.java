/*
 * Plain stand-in for the game's server, not the real one: it accepts the client's socket, reads
 * its messages (type byte, int length, that many bytes) and prints each; a chat message (type 1,
 * one writeUTF string) is printed as its text. Run: java stubs/GameServer.java PORT
 */
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.net.ServerSocket;
import java.net.Socket;

public final class GameServer {
    private static final byte CHAT = 1;

    public static void main(String[] args) throws Exception {
        ServerSocket server = new ServerSocket(Integer.parseInt(args[0]));
        System.out.println("listening on port " + server.getLocalPort());
        while (true) {
            final Socket client = server.accept();
            new Thread(() -> serve(client)).start();
        }
    }

    private static void serve(Socket client) {
        System.out.println("client connected: " + client.getRemoteSocketAddress());
        try (DataInputStream in = new DataInputStream(client.getInputStream())) {
            while (true) {
                byte type = in.readByte();
                byte[] data = new byte[in.readInt()];
                in.readFully(data);
                if (type == CHAT) {
                    String text = new DataInputStream(new ByteArrayInputStream(data)).readUTF();
                    System.out.println("chat: " + text);
                } else {
                    System.out.println("message of type " + type + ", " + data.length + " bytes");
                }
            }
        } catch (EOFException e) {
            System.out.println("client closed the connection");
        } catch (Exception e) {
            System.out.println("connection lost: " + e);
        }
    }
}
