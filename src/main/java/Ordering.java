/**
 * Declares two abstract sortBy variants, one with and one without a Batch, and holds four shared
 * static SortQueue instances created when the class is initialized.
 */
public abstract class Ordering {
    public static SortQueue firstQueue;
    public static SortQueue secondQueue;
    public static SortQueue thirdQueue = new SortQueue();
    public static SortQueue fourthQueue = new SortQueue();

    static {
        firstQueue = new SortQueue();
        secondQueue = new SortQueue();
    }

    public abstract void sortBy();

    public abstract void sortBy(Batch batch);
}
