/**
 * Replaces text using indexOf and a StringBuffer, copying the stretches between matches.
 */
public final class StringUtil {

    /**
     * Replaces every occurrence of from in text with to.
     */
    public static String replace(String text, String from, String to) {
        StringBuffer result = new StringBuffer();
        int start = 0;
        int found;
        while ((found = text.indexOf(from, start)) >= 0) {
            result.append(text.substring(start, found)).append(to);
            // The search resumes after each match, so replaced text is not scanned again:
            // replacing "aa" with "b" in "aaa" gives "ba".
            start = found + from.length();
        }
        return result.append(text.substring(start)).toString();
    }
}
