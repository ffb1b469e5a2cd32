/**
 * One shared visibility flag, which stays false until some code assigns it.
 */
public final class Constants {
    public static boolean visible;
}
