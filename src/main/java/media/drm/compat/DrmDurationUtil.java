package media.drm.compat;

import android.util.Pair;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.drm.DrmSession;

import java.util.Map;

/**
 * Reads the remaining license and playback durations from the key status of a DRM session.
 */
@Deprecated
public final class DrmDurationUtil {

  public static final String licenseDurationRemainingKey = "LicenseDurationRemaining";

  public static final String playbackDurationRemainingKey = "PlaybackDurationRemaining";

  // Missing or malformed values yield -9223372036854775807.
  public static long parseRemainingDuration(@Nullable Map<String, String> keyValuePairs,
      String key) {
    if (keyValuePairs != null) {
      String durationString = keyValuePairs.get(key);
      if (durationString != null) {
        try {
          return Long.parseLong(durationString);
        } catch (NumberFormatException e) {
        }
      }
    }
    return -9223372036854775807L;
  }

  /**
   * Extracts remaining license and playback durations from an instance of the {@link
   * DrmSession}.
   *
   * @param drmSession Instance of the DrmSession to extract the durations.
   * @return Pair of remaining license and playback durations keyed by {@link
   *     #licenseDurationRemainingKey} and {@link #playbackDurationRemainingKey} respectively
   *     or null if keyValuePairs is null.
   */
  @Nullable
  public static Pair<Long, Long> getRemainingDurations(DrmSession drmSession) {
    Map<String, String> keyValuePairs = drmSession.queryKeyStatus();
    return keyValuePairs == null ? null
        : new Pair<>(
            parseRemainingDuration(keyValuePairs, licenseDurationRemainingKey),
            parseRemainingDuration(keyValuePairs, playbackDurationRemainingKey));
  }
}
