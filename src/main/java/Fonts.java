/*
 * Two shared small system fonts, one bold and one plain, each able to break text into lines
 * measured in that font.
 */
import java.util.Vector;

import javax.microedition.lcdui.Font;

public final class Fonts {
    public static final Fonts titleFont = new Fonts(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
    public static final Fonts labelFont = new Fonts(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
    private final Font font;

    private Fonts(Font font) {
        this.font = font;
    }

    /**
     * Lines broken at spaces, each no wider than width in this font; a longer word stands alone.
     */
    public final String[] wrapText(String text, int width) {
        Vector lines = new Vector();
        String line = "";
        int start = 0;
        // Using <= lets the loop take the last word after the final space, after which start
        // passes the end and the loop stops. Empty text yields one empty line.
        while (start <= text.length()) {
            int end = text.indexOf(' ', start);
            if (end < 0) {
                end = text.length();
            }
            String word = text.substring(start, end);
            String joined = line.length() == 0 ? word : line + " " + word;
            // The first word of a line is never measured, so a word that is too wide still lands
            // on a line alone. For example, "ab cd" with room only for "ab" makes the line "ab";
            // adding "cd" overflows, so "ab" is pushed and "cd" starts the next line.
            if (line.length() > 0 && font.stringWidth(joined) > width) {
                lines.addElement(line);
                line = word;
            } else {
                line = joined;
            }
            start = end + 1;
        }
        lines.addElement(line);
        String[] result = new String[lines.size()];
        lines.copyInto(result);
        return result;
    }
}
