package app.flags;

/**
 * Final so it cannot be subclassed. It declares no members.
 */
public final class Constants {
}
