/*
 * Lets the user view, add and delete the entries of one TaskQueue on an MIDP screen, where
 * priority 0 means text entries and priority 1 means integer ids. openStore or setData must set
 * items and priority before any command arrives, and setData also sets the title and builds the
 * List, whose commands all come back to commandAction. Each add or delete rewrites the whole queue
 * as one record through save, and openStore reads that record back in the same layout. One shared
 * instance is created in the static block.
 */
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.TextField;

/**
 * Singleton screen for editing one TaskQueue, either text names (priority 0) or numeric item ids
 * (priority 1). Each edit is saved through RecordStorage straight away.
 */
public final class ItemListScreen implements CommandListener {
	/**
	 * Assigned only in the static initializer, so every caller of getInstance shares this one
	 * screen and its state.
	 */
	private static ItemListScreen instance;
	private TaskQueue items;
	private List itemList;
	/**
	 * Selects the element type for add, save, load and display: 0 for String and constants[1],
	 * which is 1, for Integer. Any other value makes all those branches do nothing.
	 */
	private int priority;
	private String title;

	private static final Command addCommand;
	private static final Command doneCommand;
	private static final Command cancelCommand;
	private static final Command deleteCommand;

	private static final Command saveCommand;
	private static int[] constants;
	/**
	 * Holds the field of the latest add form, and saveCommand reads it, so it is only set once
	 * addCommand has built a form.
	 */
	private TextField textField;
	/**
	 * When false, ids are listed without a lookup and each one shows the "Không có item này" text.
	 */
	private boolean showNames;	

	static {
		// Must run first, because the Command constructors below index constants and would fail on
		// a null array.
		initConstants();
		instance = new ItemListScreen(); // Ensure singleton is initialized
		addCommand = new Command("Thêm", Command.SCREEN, constants[0]);
		doneCommand = new Command("Xong", Command.SCREEN, constants[1]);
		deleteCommand = new Command("Xoá", Command.SCREEN, constants[4]);
		saveCommand = new Command("Lưu", Command.SCREEN, constants[0]);
		cancelCommand = new Command("Huỷ", Command.SCREEN, constants[1]);
	}

	/**
	 * Matches commands by identity against the shared static Command objects, and any other
	 * command is ignored.
	 */
	public final void commandAction(Command command,
			Displayable displayable) {
		if (command == addCommand) {
			Form form = new Form(title);
			if (priority == 0) {
				textField = new TextField("Nhập tên", "", constants[2], constants[0]);
			} else if (priority == constants[1]) {
				// Limits input to four characters, and constants[4] is 2, the MIDP value of
				// TextField.NUMERIC.
				textField = new TextField("Nhập id vật phẩm", "", 4, constants[4]);
			}
			form.append(textField);
			form.addCommand(saveCommand);
			form.addCommand(cancelCommand);
			form.setCommandListener(this);
			Display.getDisplay(GameMidlet.midlet).setCurrent(form);
			return;
		}
		if (command == doneCommand) {
			boolean saved = save();
			Display.getDisplay(GameMidlet.midlet).setCurrent(MainScreen.itemList);
			MessageBox.show(saved ? "Đã lưu danh sách!" : "Không lưu được danh sách!");
			return;
		}
		if (command == deleteCommand) {
			int index = itemList.getSelectedIndex();
			// getSelectedIndex returns -1 on an empty list, so this check turns delete into a
			// no-op there.
			if (index >= 0 && index < items.size()) {
				items.removeElementAt(index);
				save();
				// buildList makes a new List, so the entries are renumbered after the removal.
				buildList();
			}
			return;
		}
		if (command == saveCommand) {
			String s = textField.getString();
			if (priority == 0) {
				items.addElement(s);
			} else if (priority == constants[1]) {
				try {
					int id = Integer.parseInt(s);
					items.addElement(id);
				} catch (Exception e) {
					Alert alert = new Alert("Cảnh báo!");
					alert.setString("Chỉ nhập id vật phẩm chứa số");
					Display.getDisplay(GameMidlet.midlet).setCurrent(alert);
					return;
				}
			}
			save();
			buildList();
			return;
		}
		if (command == cancelCommand) {
			buildList();
			return;
		}
	}

	public static ItemListScreen getInstance() {
		return instance;
	}

	/**
	 * Record layout is an int count, then one writeUTF string or writeInt id per element.
	 * openStore reads this same layout, so both must change together. On a write error nothing is
	 * stored and it returns false.
	 */
	private boolean save() {
		try {
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			DataOutputStream dos = new DataOutputStream(bos);

			// The count comes first so openStore knows how many entries to read. For example,
			// ["a","b"] becomes int 2 followed by two UTF strings.
			dos.writeInt(items.size());
			for (int j = constants[0]; j < items.size(); j++) {
				if (priority == 0) {
					dos.writeUTF((String) items.elementAt(j));
				} else if (priority == constants[1]) {
					dos.writeInt(((Integer) items.elementAt(j)).intValue());
				}
			}

			dos.flush();
			bos.flush();
			byte[] data = bos.toByteArray();
			
			// The record is keyed by the queue's name, which is the same key openStore reads.
			RecordStorage.save(items.getName(), data);
			return true;
		} catch (Exception e) {
			return false;
		}
	}

	private static void initConstants() {
		constants = new int[6];
		constants[0] = (0x7b ^ 0x49)
					& ~(0x19 ^ 0x2b);
		constants[1] = " ".length();
		constants[2] = -(~0xd4 & 0x4cd7)
					& (~0x14 & 0x4ffe);
		constants[3] = 0xb0 ^ 0xb4;
		constants[4] = "  ".length();
		constants[5] = "   ".length();
	}

	public final TaskQueue openStore(String name, int priority) {
		items = new TaskQueue(name, priority);
		this.priority = priority;

		try {
			// Any exception, such as a missing record or truncated data, is swallowed, so the
			// queue comes back holding whatever entries were read before the failure, possibly
			// none.
			byte[] by = RecordStorage.read(items.getName());
			ByteArrayInputStream bis = new ByteArrayInputStream(by);
			DataInputStream dis = new DataInputStream(bis);

			int s = dis.readInt();
			for (int i = constants[0]; i < s; i++) {
				if (priority == 0) {
					items
							.addElement(dis.readUTF());
				} else if (priority == constants[1]) {
					items.addElement(dis
							.readInt());
				}
			}

			dis.close();
			bis.close();
		} catch (Exception e) {
		}
		return items;
	}

	private void buildList() {
		itemList = new List(title, List.IMPLICIT);
		for (int j = constants[0]; j < items.size(); j++) {
			if (priority == 0) {
				// Labels are 1-based, so element 0 shows as "1. name".
				itemList.append(new StringBuilder(String.valueOf(j
						+ constants[1])).append(". ").append(
						(String) items.elementAt(j)).toString(), null);
			} else if (priority == constants[1]) {
				int id = ((Integer) items.elementAt(j)).intValue();
				// With showNames false, id 42 at index 0 gives "1. 42: Không có item này". With
				// showNames true, the label comes from PriorityUtils.itemOf, and the id is cast to
				// short first.
				Item item = showNames ? PriorityUtils
						.itemOf((short) id) : null;
				itemList.append(new StringBuilder(String.valueOf(j
						+ constants[1])).append(". ").append(id).append(": ")
						.append(item == null ? "Không có item này"
										: item.label).toString(), null);
			}
		}

		itemList.addCommand(addCommand);
		itemList.addCommand(doneCommand);
		itemList.addCommand(deleteCommand);
		itemList.setCommandListener(this);

		Display.getDisplay(GameMidlet.midlet)
				.setCurrent(itemList);
	}
	
	/**
	 * Replaces the shown queue without saving it, then builds and shows the list.
	 */
	public final void setData(TaskQueue items, String title, int priority, boolean showNames) {
		this.items = items;
		this.title = title;
		this.priority = priority;
		this.showNames = showNames;
					
		buildList();
	}
	
	/**
	 * Replaces the queue and writes it at once, but does not rebuild the list on screen.
	 */
	public final void setItems(TaskQueue items) {
		this.items = items;
		save();
	}
	
}
