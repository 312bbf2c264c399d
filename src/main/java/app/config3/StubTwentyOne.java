/*
 * Empty final class with no fields, constructors or methods.
 */
package app.config3;

public final class StubTwentyOne {
}
