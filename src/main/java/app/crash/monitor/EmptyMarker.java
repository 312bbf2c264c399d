/*
 * Declares a final class with no members, so its instances carry no state.
 */
package app.crash.monitor;

public final class EmptyMarker {
}
