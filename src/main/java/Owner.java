/**
 * Final class without fields or methods, holding no state.
 */
public final class Owner {
}
