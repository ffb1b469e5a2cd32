import java.util.Hashtable;

public final class Targets {
    private static final Hashtable targets = new Hashtable();

    /**
     * The target of that id, made on the first lookup and the same one after.
     */
    public static synchronized Target lookup(short id) {
        Short key = Short.valueOf(id);
        Target target = (Target) targets.get(key);
        if (target == null) {
            target = new Target();
            target.id = id;
            targets.put(key, target);
        }
        return target;
    }
}
