/*
 * Decode-only wrapper that passes hex ciphertext to AesCipher.decryptHex.
 */
package app.deviceid2;

import app.crypto.AesCipher;

public class StringDecoder {
    public String decode(String str) {
        return AesCipher.decryptHex(str);
    }
}
