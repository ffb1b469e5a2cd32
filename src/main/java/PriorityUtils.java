/**
 * Static helpers for storing items in a shared sorter and reading them back by priority.
 */

public final class PriorityUtils {

    /*
    * Shared sorter that holds the items keyed by their priority.
    * */
    private static Sorter sorter = new Sorter();

    /*
    * Adds the item to the sorter under its own priority.
    * */

    public static void add(Item item) {
        // Boxed to Short so that itemOf finds it under the same key.
        sorter.put(Short.valueOf((short) item.priority), item);
    }

    /*
    * Returns the item stored in the sorter under the given priority.
    * */

    public static Item itemOf(short priority) {
        // The cast holds because only add stores values in this sorter.
        return (Item) sorter.get(Short.valueOf(priority));
    }

}
