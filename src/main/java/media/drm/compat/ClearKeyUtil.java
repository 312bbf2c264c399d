package media.drm.compat;

import com.google.android.exoplayer2.util.Log;
import com.google.android.exoplayer2.util.Util;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Deprecated
public final class ClearKeyUtil {

  public static final String TAG = "ClearKeyUtil";

  /**
   * Converts the data to URL-safe base64 on API levels below 27.
   *
   * @param response The data to convert.
   * @return The converted data.
   */
  public static byte[] toUrlSafeResponse(byte[] response) {
    if (Util.SDK_INT >= 27) {
      return response;
    }
    // Replace "+" with "-", replace "/" with "_".
    return Util.getUtf8Bytes(toUrlSafeBase64(Util.fromUtf8Bytes(response)));
  }

  /**
   * Restores standard base64 in the key fields of a clearkey response on API levels below 27.
   *
   * @param response The response to adjust.
   * @return The adjusted response, or the original one if it cannot be parsed.
   */
  public static byte[] restoreKeyResponse(byte[] response) {
    if (Util.SDK_INT >= 27) {
      return response;
    }
    try {
      JSONObject jsonResponse = new JSONObject(Util.fromUtf8Bytes(response));
      StringBuilder builder = new StringBuilder("{\"keys\":[");
      JSONArray keysArray = jsonResponse.getJSONArray("keys");
      for (int i = 0; i < keysArray.length(); i++) {
        if (i != 0) {
          builder.append(",");
        }
        JSONObject key = keysArray.getJSONObject(i);
        builder.append("").append(fromUrlSafeBase64(key.getString(""))).append("")
            .append(fromUrlSafeBase64(key.getString("")))
            .append("").append(key.getString("")).append("\"}");
      }
      builder.append("]}");
      return Util.getUtf8Bytes(builder.toString());
    } catch (JSONException e) {
      Log.e(TAG, "Failed to adjust response data: "
                          + Util.fromUtf8Bytes(response), e);
    }
    return response;
  }

  public static String toUrlSafeBase64(String base64) {
    return base64.replace('+', '-').replace('/', '_');
  }

  public static String fromUrlSafeBase64(String urlSafeBase64) {
    return urlSafeBase64.replace('-', '+').replace('_', '/');
  }

}
