/*
 * Drives the self-attack mode and a standalone scheduler through the emulator and checks the
 * player's position and the shared static state. Static fields such as AutoConfig.enabled, its
 * entries and the tracker targets carry over between tests, so each test sets them first and turns
 * auto-config back off at the end.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Display;

import org.junit.Test;

public class ModeTest {

    /**
     * Selects menu item 0, then blocks until the game's scheduler is running with an empty queue,
     * so the caller's asserts run only after the queue that selection fed has drained.
     */
    private static void choose() throws Exception {
        Display.getDisplay(GameMidlet.midlet).setCurrent(MainScreen.itemList);
        Emulator.await(() -> Emulator.current() == MainScreen.itemList);
        Emulator.select(0);
        Emulator.await(() -> Game.get().scheduler.running && Scheduler.pending(Game.get().scheduler).isEmpty());
        Thread.sleep(50);
    }

    @Test
    public void autoAttackStepsBackTravelsOrTurnsOn() throws Exception {
        Emulator.start();
        SelfAttackMode mode = (SelfAttackMode) BaseMode.modes.elementAt(0);
        assertEquals("Tự đánh", MainScreen.itemList.getString(0));
        Player player = Player.getCurrent();
        AutoConfig.enabled = false;
        AutoConfig.entries[0].removeAllElements();
        AutoConfig.entries[1].removeAllElements();
        TargetTracker.currentMainTarget = mode.mainTarget;
        TargetTracker.currentFallbackTarget = mode.fallbackTarget;

        // With no entries and with tracker targets equal to the mode's own, selecting steps the
        // player back one unit on x and leaves moveTarget at -1.
        int x = player.x;
        choose();
        assertEquals(x - 1, player.x);
        assertEquals(-1, mode.moveTarget);

        // A main target that differs from the mode's makes the next selection restore it instead
        // of moving: x stays at x - 1 and auto-config stays off.
        TargetTracker.currentMainTarget = 1;
        choose();
        assertEquals(x - 1, player.x);
        assertEquals(mode.mainTarget, TargetTracker.currentMainTarget);
        assertFalse(AutoConfig.enabled);

        BaseState state = mode.createState(3, true);
        assertEquals(null, mode.target);
        assertEquals(player.x, state.x);

        // With two names queued, selecting turns auto-config on, and createState then targets the
        // last one added, Binh, taking 3 as both moveTarget and the state's n.
        AutoConfig.entries[0].addElement("An");
        AutoConfig.entries[0].addElement("Binh");
        choose();
        assertTrue(AutoConfig.enabled);
        state = mode.createState(3, true);
        assertEquals("Binh", mode.target);
        assertEquals(3, mode.moveTarget);
        assertEquals(3, state.n);
        AutoConfig.enabled = false;
    }

    @Test
    public void queueRunsTasksInOrderAndNoneWhileDisabled() throws Exception {
        Emulator.start();
        Scheduler scheduler = new Scheduler();
        // While disabled, the scheduler leaves both tasks queued. After enabling, the tracker
        // values 0 and 1 match the second task's first two arguments, so that task ran after the
        // first.
        scheduler.enabled = false;
        int x = Player.getCurrent().x;
        scheduler.add(new Task(1, 0, 2));
        scheduler.add(new Task(0, 1, -1));
        Thread.sleep(100);
        assertEquals(2, Scheduler.pending(scheduler).size());
        scheduler.enabled = true;
        Emulator.await(() -> Scheduler.pending(scheduler).isEmpty() && Player.getCurrent().x == x + 1);
        assertEquals(0, TargetTracker.currentMainTarget);
        assertEquals(1, TargetTracker.currentFallbackTarget);
        scheduler.running = false;
    }
}
