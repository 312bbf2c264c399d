/*
 * Empty final class with no members, fields or methods.
 */
package media.drm.compat;

public final class PlaceholderFive {
}
