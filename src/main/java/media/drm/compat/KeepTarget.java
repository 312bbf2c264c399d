package media.drm.compat;

import util.Keep;

@Keep
public interface KeepTarget {
}
