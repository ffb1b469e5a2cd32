/**
 * Global switch for auto play, plus the two lists GameMidlet fills at start-up.
 */
public final class AutoConfig {
    public static boolean enabled;
    public static TaskQueue[] entries = new TaskQueue[2];
}
