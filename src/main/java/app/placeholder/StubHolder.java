/*
 * An empty final class; it declares nothing beyond its own name.
 */
package app.placeholder;

public final class StubHolder {
}
