/*
 * Base of the auto-play modes, which are kept in one shared Vector. init appends a mode to it, and
 * the menu and the game screen walk it in that order. A mode reads the list that
 * AutoConfig.entries holds at TargetTracker.currentMainTarget, and it moves by queuing Tasks on
 * the single Game's scheduler.
 */
import java.util.Vector;

/**
 * Auto-play mode. The game's movement is a plain stand-in here: a trip arrives at once.
 */
public abstract class BaseMode {
    public static Vector modes = new Vector();
    public int mainTarget, fallbackTarget, moveTarget;
    public Object target;
    public BaseState state;

    protected abstract BaseState createState(int n, boolean bl);

    public abstract String getTitle();

    public abstract void onSelect();

    protected final void init() {
        modes.addElement(this);
    }

    /**
     * True while the current main target's list has entries.
     */
    protected final boolean isAvailable(Player player) {
        return AutoConfig.entries[TargetTracker.currentMainTarget].size() > 0;
    }

    protected final void updateState(int n, boolean bl) {
        TaskQueue list = AutoConfig.entries[TargetTracker.currentMainTarget];
        // Wraps n round the list, so n = 5 over three entries picks entry 2; the list must not be
        // empty.
        target = list.elementAt(n % list.size());
        if (bl) {
            moveTarget = n;
        }
    }

    protected final BaseState createStateAt(int n, int x, int y) {
        return new BaseState(n, x, y);
    }

    protected final void setEnabled(boolean b) {
        AutoConfig.enabled = b;
    }

    protected final void setMoveTarget(int t) {
        moveTarget = t;
    }

    protected final void retreat(int step) {
        // Only queues the task; nothing changes until the scheduler's worker runs it.
        Game.get().scheduler.add(new Task(TargetTracker.currentMainTarget, TargetTracker.currentFallbackTarget, step));
    }

    protected final void moveTo(int main, int fallback) {
        Game.get().scheduler.add(new Task(main, fallback));
    }
}
