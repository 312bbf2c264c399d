/*
 * DEFAULT_LIMIT evaluates to 32, since 1 << 5 exceeds 31.
 */
package app.ouid;

public interface Settings2 {
  static final int DEFAULT_LIMIT = Math.max(31, (1 << 5));
}
