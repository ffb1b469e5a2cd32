public final class TargetTracker {
    /**
     * Index into AutoConfig.entries of the list the auto mode works on, and the next one.
     */
    public static int currentMainTarget, currentFallbackTarget = 1;
}
