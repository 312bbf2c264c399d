/*
 * Declares an empty marker interface with no members, marked @UnstableApi.
 */
package dvb;

import util.UnstableApi;

@UnstableApi
public interface DvbMarker {
}
