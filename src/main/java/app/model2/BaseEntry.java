/*
 * Empty abstract type with no members or behaviour of its own.
 */
package app.model2;

public abstract class BaseEntry {
}
