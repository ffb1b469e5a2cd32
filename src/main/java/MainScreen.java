/*
 * Builds the menu list at start-up and handles its commands. Rows follow a fixed order: modes
 * first, then the chat, then one row per stored list. commandAction maps the selected index back
 * through that same order. Back returns to the canvas and reloads the art that opening the menu
 * freed.
 */
import javax.microedition.lcdui.Choice;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.List;

/**
 * The menu: every mode, the auto chat and the two item lists.
 */
public final class MainScreen implements CommandListener {
    /**
     * Static so that GameHelper and the tests can show this same list.
     */
    public static List itemList;
    private static final Command backCommand = new Command("Trở lại", Command.BACK, 1);
    private final AutoChat chat;

    public MainScreen(AutoChat chat) {
        this.chat = chat;
        itemList = new List("Menu", Choice.IMPLICIT);
        for (int i = 0; i < BaseMode.modes.size(); i++) {
            itemList.append(((BaseMode) BaseMode.modes.elementAt(i)).getTitle(), null);
        }
        itemList.append(chat.getName(), null);
        for (int i = 0; i < AutoConfig.entries.length; i++) {
            itemList.append(AutoConfig.entries[i].getName(), null);
        }
        itemList.addCommand(backCommand);
        itemList.setCommandListener(this);
    }

    public final void commandAction(Command command, Displayable displayable) {
        if (command == backCommand) {
            Display.getDisplay(GameMidlet.midlet).setCurrent(GameCanvas.instance);
            // Core.startLoad starts nothing while an earlier load thread is still recorded.
            Core.startLoad(Config.scale);
            return;
        }
        int index = itemList.getSelectedIndex();
        int modes = BaseMode.modes.size();
        if (index < modes) {
            ((BaseMode) BaseMode.modes.elementAt(index)).onSelect();
        } else if (index == modes) {
            chat.send();
        } else {
            // With one mode, index 2 opens entries[0] and index 3 opens entries[1]; only the
            // second list gets true as the last argument.
            int i = index - modes - 1;
            ItemListScreen.getInstance().setData(AutoConfig.entries[i], AutoConfig.entries[i].getName(), i, i == 1);
        }
    }
}
