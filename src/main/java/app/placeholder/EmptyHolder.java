/*
 * A final class with no members, so it carries no state or behavior.
 */
package app.placeholder;

public final class EmptyHolder {
}
