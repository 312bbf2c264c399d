/*
 * Encrypts text with the given secret through AesEncoder, choosing the method by the platform
 * version code; a missing platform reads as -1 and uses encrypt.
 */
package app.cursor;

import android.content.Context;

import crypto.AesEncoder;

public class SignatureHelper {
    public static String signUrl(Context context, String str, String str2) {
        // platform versions from 40100 on take the newer encoding
        int intValue = 40100;
        int platformVersionCode = VersionUtil.getPlatformVersionCode(context);
        if (platformVersionCode < intValue) {
            return AesEncoder.encrypt(str, str2);
        }
        return AesEncoder.encryptGcm(str, str2);
    }
}
