/**
 * Selectable mode: if the current player is available it enables itself; otherwise, while the
 * tracker still holds the targets captured at construction, it sets the move target and retreats
 * with -1, else it moves back to those captured targets.
 */
public final class SelfAttackMode
extends BaseMode {
    private static int[] SIGNS;

    protected final BaseState createState(int n, boolean bl) {
        // State is only updated when the config is enabled and has entries for the current main
        // target; either way it is built at the player's position.
        if (AutoConfig.enabled && AutoConfig.entries[TargetTracker.currentMainTarget].size() > 0) {
            super.updateState(n, bl);
        }
        return super.createStateAt(n, Player.getCurrent().x, Player.getCurrent().y);
    }

    private static void initSigns() {
        // " ".length() is 1, so SIGNS holds 1 and -1.
        SIGNS = new int[2];
        SIGNS[0] = " ".length();
        SIGNS[1] = -" ".length();
    }

    public SelfAttackMode() {
        super.init();
        // Remember where the mode was started so it can return there later.
        this.mainTarget = TargetTracker.currentMainTarget;
        this.fallbackTarget = TargetTracker.currentFallbackTarget;
    }

    public final String getTitle() {
        return "T\u1ef1 \u0111\u00e1nh";
    }

    public final void onSelect() {
        if (this.isAvailable(Player.getCurrent())) {
            // SIGNS[0] is 1, so this always passes true.
            super.setEnabled(SIGNS[0] != 0);
            return;
        }
        if (TargetTracker.currentMainTarget == this.mainTarget && TargetTracker.currentFallbackTarget == this.fallbackTarget) {
            super.setMoveTarget(SIGNS[1]);
            super.retreat(SIGNS[1]);
            return;
        }
        // Targets changed since construction, so head back to the remembered pair.
        this.moveTo(this.mainTarget, this.fallbackTarget);
    }

    static {
        SelfAttackMode.initSigns();
    }
}
