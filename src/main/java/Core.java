import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.microedition.lcdui.Image;

/**
 * Loads the art of a set and the item names in the background, and frees the art again.
 */
public final class Core {
    private static Thread loadThread;
    private static Thread processThread;

    /**
     * Starts a PriorityTask only while the last one has ended.
     */
    public static synchronized void startLoad(int set) {
        if (loadThread == null) {
            loadThread = new Thread(new PriorityTask(set));
            loadThread.start();
        }
    }

    public static synchronized void startProcess() {
        if (processThread == null) {
            processThread = new Thread(new GcTask());
            processThread.start();
        }
    }

    static synchronized void afterLoad(Thread thread) {
        loadThread = thread;
    }

    static synchronized void afterProcess(Thread thread) {
        processThread = thread;
    }

    /**
     * Images "/set/0.png", "/set/1.png", ... until one is missing, then the items of
     * "/items.txt". Throws when the set has no image 0.
     */
    static void load(int set) throws IOException {
        for (int i = 0; ; i++) {
            Image image;
            try {
                image = Image.createImage("/" + set + "/" + i + ".png");
            } catch (IOException e) {
                if (i == 0) {
                    throw e;
                }
                break;
            }
            ResourceStorage.images.put(String.valueOf(i), image);
        }
        InputStream in = Core.class.getResourceAsStream("/items.txt");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        int b;
        while ((b = in.read()) >= 0) {
            bytes.write(b);
        }
        in.close();
        String text = new String(bytes.toByteArray(), "UTF-8");
        int start = 0;
        while (start < text.length()) {
            int end = text.indexOf('\n', start);
            if (end < 0) {
                end = text.length();
            }
            String line = text.substring(start, end).trim();
            int space = line.indexOf(' ');
            if (space > 0) {
                PriorityUtils.add(new Item(line.substring(space + 1), Marker.DEFAULT,
                        Integer.parseInt(line.substring(0, space))));
            }
            start = end + 1;
        }
    }

    static void process() {
        ResourceStorage.images.clear();
    }
}
