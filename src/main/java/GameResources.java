/*
 * Holds resource data in public mutable fields; the constructor only preallocates four empty frame
 * slots and a four-byte data array, leaving the other arrays null.
 */
import javax.microedition.lcdui.Image;

public final class GameResources {
	public byte[] data;
	public short flags;
	public byte type;
	public byte[][] frames;
	public byte code;
	public byte counter = 0;
	public byte mode;
	public byte[] bytes;
	public String label;
	public int priority;
	public byte[] buffer;
	public Image[] images;
	public Entry[] entries;
	public RecordInfo[] records;
	public byte[][] table;

	public GameResources() {
		frames = new byte[4][];
		data = new byte[4];
	}
}
