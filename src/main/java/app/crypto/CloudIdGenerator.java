/*
 * Produces a device identifier string, preferring one exposed by the system and otherwise
 * generating a 16-byte time-and-random value. getCloudId tries two system properties, then a
 * reflective SDK call, and falls back to generateUuid when none of these yields a non-empty
 * string.
 */
package app.crypto;

import android.content.Context;
import android.text.TextUtils;

import java.util.Random;

public class CloudIdGenerator {
    public static String generateUuid() {
        // The buffer packs four big-endian ints: epoch seconds, the low 32 bits of nanoTime and
        // two Random values. Base64 with NO_WRAP turns the 16 bytes into a 24-character string
        // ending in "==".
        int seconds = (int) (System.currentTimeMillis() / 1000);
        byte[] secondsBytes = IntBytes.intToBytes(seconds);
        int nanos = (int) System.nanoTime();
        byte[] nanosBytes = IntBytes.intToBytes(nanos);
        int firstRandom = new Random().nextInt();
        byte[] firstRandomBytes = IntBytes.intToBytes(firstRandom);
        int secondRandom = new Random().nextInt();
        byte[] secondRandomBytes = IntBytes.intToBytes(secondRandom);
        byte[] buf = new byte[16];
        System.arraycopy(secondsBytes, 0, buf, 0, 4);
        System.arraycopy(nanosBytes, 0, buf, 4, 4);
        System.arraycopy(firstRandomBytes, 0, buf, 8, 4);
        System.arraycopy(secondRandomBytes, 0, buf, 12, 4);
        return android.util.Base64.encodeToString(buf, 2);
    }

    public static String getCloudId(Context context) {
        String cloudId = null;
        // The system lookup runs on every call, and a null or empty result is replaced by a
        // freshly generated id.
        if (StringUtils.isEmpty(null)) {
            cloudId = getSystemCloudId();
        }
        return StringUtils.isEmpty(cloudId) ? generateUuid() : cloudId;
    }

    public static String getSystemCloudId() {
        String cloudId = SystemPropertyReader.getProperty("ro.aliyun.clouduuid", "");
        if (!TextUtils.isEmpty(cloudId)) {
            return cloudId;
        }
        String cloudId2 = SystemPropertyReader.getProperty("ro.sys.aliyun.clouduuid", "");
        if (!TextUtils.isEmpty(cloudId2)) {
            return cloudId2;
        }
        return getCloudUuidFromSdk();
    }

    public static String getPlaceholderId(Context context) {
        return "";
    }

    public static String getCloudUuidFromSdk() {
        String cloudUuid = "";
        try {
            // Calls a static no-argument method by reflection, so the class need not be present at
            // compile time. Any lookup or invocation failure returns the empty string, which
            // getCloudId then replaces.
            return (String) Class.forName("com.yunos.baseservice.clouduuid.CloudUUID").getMethod("getCloudUUID", new Class[0]).invoke((Object) null, new Object[0]);
        } catch (Exception e) {
            return cloudUuid;
        }
    }
}
