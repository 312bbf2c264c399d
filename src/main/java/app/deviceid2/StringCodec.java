/*
 * Wraps AesCipher hex encryption; encodeBytes Base64-encodes the bytes first, so decoding its
 * output yields Base64 text, not the bytes.
 */
package app.deviceid2;

import app.crypto.AesCipher;
import android.util.Base64;

public class StringCodec {
    public String encode(String str) {
        return AesCipher.encryptToHex(str);
    }

    public String encodeBytes(byte[] bArr) {
        return AesCipher.encryptToHex(Base64.encodeToString(bArr, 2));
    }

    public String decode(String str) {
        return AesCipher.decryptHex(str);
    }
}
