/**
 * Final class that declares no members and so holds no state.
 */
public final class Kind {
}
