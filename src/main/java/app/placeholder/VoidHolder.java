/*
 * Holds nothing: a final class whose body has no members at all.
 */
package app.placeholder;

public final class VoidHolder {
}
