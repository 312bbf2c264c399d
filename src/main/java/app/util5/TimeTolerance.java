/*
 * Final class that declares no members and cannot be subclassed.
 */
package app.util5;

public final class TimeTolerance {
}
