/*
 * Declares abstract hooks for painting onto an LCDUI Graphics and for setting size, offset, step,
 * position and bounds, all implemented by subclasses.
 */
import javax.microedition.lcdui.Graphics;

public abstract class Layout {

    protected abstract void paint(Graphics g);

    protected abstract void setSize(int w, int h);

    protected abstract void setOffset(int offset);

    protected abstract void setStep(int step);

    protected abstract void setPosition(int x, int y);

    protected abstract void setBounds(int start, int range);

}
