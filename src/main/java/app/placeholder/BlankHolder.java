/*
 * Declares an empty final class with no fields, methods or constructors.
 */
package app.placeholder;

public final class BlankHolder {
}
