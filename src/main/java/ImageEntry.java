/*
 * Pairs an LCDUI image with a long timestamp in publicly mutable fields.
 */
import javax.microedition.lcdui.Image;

public final class ImageEntry
{
	public Image image;
	public long timestamp;
}
