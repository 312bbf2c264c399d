package app.deviceid2;

import app.crypto.AesCipher;
import app.crypto.ByteEncoding;

public class StringCodec {
    public String encode(String str) {
        return AesCipher.encryptToHex(str);
    }

    /**
     * The bytes are turned into a string first, then encrypted to hex like encode.
     */
    public String encodeBytes(byte[] bArr) {
        return AesCipher.encryptToHex(ByteEncoding.encodeToString(bArr, 2));
    }

    public String decode(String str) {
        return AesCipher.decryptHex(str);
    }
}
