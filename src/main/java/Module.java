/**
 * Abstract base that asks each subclass for nothing but a display name.
 */
public abstract class Module {

    public abstract String getName();
}
