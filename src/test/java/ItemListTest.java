/*
 * Drives the two stored-list screens through the menu, as a user would. Names are added,
 * cancelled, deleted and saved, then read back both through openStore and from the raw record. Ids
 * show the matching item's label or an absent note, and non-numeric input is refused.
 */
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.TextField;

import org.junit.Test;

public class ItemListTest {

    private static List openList(int index) throws Exception {
        Display.getDisplay(GameMidlet.midlet).setCurrent(MainScreen.itemList);
        Emulator.await(() -> Emulator.current() == MainScreen.itemList);
        // Menu rows are the modes, then the chat, then the lists, so list index i sits at modes +
        // 1 + i.
        Emulator.select(BaseMode.modes.size() + 1 + index);
        Emulator.await(() -> Emulator.current() instanceof List && Emulator.current() != MainScreen.itemList);
        return (List) Emulator.current();
    }

    private static Displayable add(String text, String command) throws Exception {
        Emulator.press("Thêm");
        Emulator.await(() -> Emulator.current() instanceof Form);
        Form form = (Form) Emulator.current();
        ((TextField) form.get(0)).setString(text);
        Emulator.press(command);
        Emulator.await(() -> Emulator.current() != form);
        return Emulator.current();
    }

    @Test
    public void namesAreAddedDeletedAndKept() throws Exception {
        Emulator.start();
        TaskQueue names = AutoConfig.entries[0];
        // Cleared so that earlier tests leave no entries behind.
        names.removeAllElements();
        openList(0);
        add("An", "Lưu");
        add("Binh", "Lưu");
        // Cancelling the third entry leaves two, numbered from 1.
        List list = (List) add("Chi", "Huỷ");
        assertEquals(2, list.size());
        assertEquals("2. Binh", list.getString(1));

        list.setSelectedIndex(0, true);
        Emulator.press("Xoá");
        Emulator.await(() -> ((List) Emulator.current()).size() == 1);
        Emulator.press("Xong");
        Emulator.await(() -> Emulator.current() instanceof Alert);
        assertEquals("Đã lưu danh sách!", ((Alert) Emulator.current()).getString());

        TaskQueue kept = ItemListScreen.getInstance().openStore(names.getName(), 0);
        assertEquals(1, kept.size());
        assertEquals("Binh", kept.elementAt(0));
        // The record starts with the entry count as an int, followed by each entry as UTF.
        DataInputStream data = new DataInputStream(new ByteArrayInputStream(RecordStorage.read(names.getName())));
        assertEquals(1, data.readInt());
        assertEquals("Binh", data.readUTF());
    }

    @Test
    public void idsShowTheirItemAndRejectNonNumbers() throws Exception {
        Emulator.start();
        Emulator.await(() -> PriorityUtils.itemOf((short) 1) != null);
        AutoConfig.entries[1].removeAllElements();
        openList(1);
        add("1", "Lưu");
        List list = (List) add("999", "Lưu");
        assertEquals("1. 1: " + PriorityUtils.itemOf((short) 1).label, list.getString(0));
        assertEquals("2. 999: Không có item này", list.getString(1));

        // An empty id is refused with an alert, and the list keeps its two entries.
        assertEquals("Chỉ nhập id vật phẩm chứa số", ((Alert) add("", "Lưu")).getString());
        assertEquals(2, AutoConfig.entries[1].size());
        // A store that does not exist opens as an empty list.
        assertEquals(0, ItemListScreen.getInstance().openStore("absent", 1).size());
    }
}
