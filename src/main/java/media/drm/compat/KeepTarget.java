/*
 * Empty interface marked with Keep, so shrinking tools preserve it.
 */
package media.drm.compat;

import androidx.annotation.Keep;

@Keep
public interface KeepTarget {
}
