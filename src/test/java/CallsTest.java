/*
 * JUnit tests that call model classes directly and check their results. Only the MenuItem test
 * starts the emulator, since it measures text with device fonts. The Slot test sets shared statics
 * in Game and Slot, then resets the item list and owner at the end so that later tests start from
 * an empty scene.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The public calls that the program's own screens do not reach.
 */
public class CallsTest {

    /**
     * Every tag gets the same two-placeholder template, so each assertion differs only in code and
     * priority.
     */
    private static Tag tag(int code, int priority) {
        Tag tag = new Tag();
        tag.source = new TagType();
        tag.source.code = code;
        tag.source.template = "+# hp, # max";
        tag.priority = priority;
        return tag;
    }

    @Test
    public void tagShowsItsPriorityOnceAndDividedForThreeCodes() {
        // Code 1 puts the priority in both places unchanged.
        assertEquals("+1500 hp, 1500 max", tag(1, 1500).getLabel());
        // Codes 62, 64 and 70 show the priority in thousandths with one decimal, so 1500 gives 1.5
        // and 2000 gives 2.0.
        assertEquals("+1.5 hp, 1.5 max", tag(62, 1500).getLabel());
        assertEquals("+2.0 hp, 2.0 max", tag(64, 2000).getLabel());
        Tag tag = tag(70, 500);
        assertEquals("+0.5 hp, 0.5 max", tag.getLabel());
        // The label must not change once read, even when the priority changes later.
        tag.priority = 9;
        assertEquals("+0.5 hp, 0.5 max", tag.getLabel());
    }

    @Test
    public void menuItemWrapsTitleAndLabelWithTheProgramFonts() throws Exception {
        Emulator.start();
        // Too wide for the label width, so it must sit alone on its line.
        String word = "Supercalifragilisticexpialidociouslylongwordthatneverfits";
        MenuItem item = new MenuItem((byte) 3, "Kiếm gỗ của người thợ rèn làng bên cạnh sông", word + " end",
                new String[] {"a"}, new short[] {1}, (short) 2);
        assertTrue(item.titles.length > 1);
        // The same face and style as Fonts.titleFont; 155 is the width each title row must fit.
        javax.microedition.lcdui.Font font = javax.microedition.lcdui.Font.getFont(
                javax.microedition.lcdui.Font.FACE_SYSTEM, javax.microedition.lcdui.Font.STYLE_BOLD,
                javax.microedition.lcdui.Font.SIZE_SMALL);
        StringBuffer joined = new StringBuffer();
        for (int i = 0; i < item.titles.length; i++) {
            assertTrue(font.stringWidth(item.titles[i]) <= 155);
            joined.append(i == 0 ? "" : " ").append(item.titles[i]);
        }
        // Joining the rows with single spaces gives back the title, so wrapping splits only at
        // spaces and loses no word.
        assertEquals("Kiếm gỗ của người thợ rèn làng bên cạnh sông", joined.toString());
        assertArrayEquals(new String[] {word, "end"}, item.labels);
        assertEquals(3, item.priority);
    }

    @Test
    public void slotScalesAndChecksTheViewWithItsMarginAndOwner() {
        Slot.kinds = new Kind[] {new Kind()};
        Slot slot = new Slot((byte) 0, 5, 2999, (short) 3);
        assertSame(Slot.kinds[0], slot.kind);
        assertEquals(2, slot.scale);

        Game.viewX = 10;
        Game.viewY = 20;
        Game.viewWidth = 100;
        Game.viewHeight = 50;
        Game.items.removeAllElements();
        // Bounds are inclusive: x from 10 to 110 and y from 20 to 100 pass, and one step outside
        // any edge fails.
        assertTrue(new Slot(10, 20).isValid());
        assertTrue(new Slot(110, 100).isValid());
        assertFalse(new Slot(9, 20).isValid());
        assertFalse(new Slot(111, 20).isValid());
        assertFalse(new Slot(10, 19).isValid());
        assertFalse(new Slot(10, 101).isValid());

        Item owner = new Item("owner");
        owner.type = 202;
        owner.state = 8;
        Item other = new Item("other");
        Game.items.addElement(owner);
        Game.items.addElement(other);
        // An item of type 202 in state 8 makes the slot invalid, while the same item in state 0
        // does not.
        assertFalse(new Slot(50, 50).isValid());
        owner.state = 0;
        assertTrue(new Slot(50, 50).isValid());
        // Shared statics are cleared so that other tests see no leftover items or owner.
        Game.items.removeAllElements();
        Slot.owner = null;
    }

    @Test
    public void codecSetsItsRangeAndSharesTargets() {
        Codec codec = new Codec((short) 3, (short) 7, 4, 8);
        // Codecs share Target objects through Targets.lookup instead of making their own.
        assertSame(Targets.lookup((short) 7), codec.target);
        assertEquals(7, codec.target.id);
        assertEquals(1, codec.tag);
        // A range of 20 and 16 yields index 4 and count 2, and moves tag from 1 to 2.
        codec.setRange(20, 16);
        assertEquals(4, codec.index);
        assertEquals(2, codec.count);
        assertEquals(2, codec.tag);

        // The six-argument form applies its range at once; setting the same range again keeps
        // index 4.
        Codec full = new Codec((short) 3, (short) 7, 4, 8, 20, 64);
        assertEquals(4, full.index);
        assertEquals(5, full.count);
        assertFalse(full.ready);
        full.setRange(20, 64);
        assertEquals(4, full.index);
    }

    @Test
    public void catalogSizesByCategory() {
        // Categories 0 to 3 size their entries 8, 18, 10 and 2, while category 4 leaves them null.
        assertEquals(8, new Catalog(0).entries.length);
        assertEquals(18, new Catalog(1).entries.length);
        assertEquals(10, new Catalog(2).entries.length);
        assertEquals(2, new Catalog(3).entries.length);
        assertNull(new Catalog(4).entries);
    }

    @Test
    public void recordReadsTheValueOfItsEntry() {
        Record record = new Record();
        record.item = new Item("sword");
        record.item.entries = new Entry[] {new Entry(), new Entry()};
        record.item.entries[1].value = 42;
        record.priority = 1;
        assertEquals(42, record.getPriority());
    }

    @Test
    public void streamHolderReadsBackWhatItWrote() throws Exception {
        TypedStreamHolder out = new TypedStreamHolder((byte) 5);
        out.getOutput().writeUTF("Xin chào");
        out.getOutput().writeInt(-7);
        // A holder built from another holder's type and bytes reads the same values back in the
        // order they were written.
        TypedStreamHolder in = new TypedStreamHolder(out.type, out.getBytes());
        assertEquals("Xin chào", in.getInput().readUTF());
        assertEquals(-7, in.getInput().readInt());
        in.closeStreams();
    }

    @Test
    public void priorityUtilsFindsItemsByTheirShortPriority() {
        // 70000 does not fit in a short: 70000 - 65536 = 4464, so the item is found under 4464,
        // and 4465 finds nothing.
        Item item = new Item("wrapped", Marker.DEFAULT, 70000);
        PriorityUtils.add(item);
        assertSame(item, PriorityUtils.itemOf((short) 4464));
        assertNull(PriorityUtils.itemOf((short) 4465));
    }
}
