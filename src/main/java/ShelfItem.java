/**
 * Final class with an empty body, so it has no state.
 */
public final class ShelfItem {
}
