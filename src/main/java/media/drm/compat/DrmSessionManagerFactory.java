/*
 * Declares one factory method that maps an o0O00000_2 value to an OooO0OO.
 */
package media.drm.compat;

import com.google.android.exoplayer2.drm.OooO0OO;
import com.google.android.exoplayer2.o0O00000_2;

@Deprecated
public interface DrmSessionManagerFactory {

    OooO0OO createDrmSessionManager(o0O00000_2 format);
}
