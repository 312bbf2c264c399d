/*
 * Implements the RC4 stream cipher: initState runs key scheduling over a character key, and crypt
 * XORs the data with the keystream, overwriting the data array in place and returning it.
 * encryptWithDefaultKey builds a new state from one fixed key on each call. Every call therefore
 * starts the keystream over, and the same input always gives the same output.
 */
package app.crypto;

public class Rc4Cipher {
    public static byte[] encryptWithDefaultKey(byte[] data) {
        byte[] result = null;
        if (data != null) {
            Rc4State state = initState("QrMgt8GGYI6T52ZY5AnhtxkLzb8egpFn3j5JELI8H6wtACbUnZ5cc3aYTsTRbmkAkRJeYbtx92LPBWm7nBO9UIl7y5i5MQNmUZNf5QENurR5tGyo7yJ2G0MBjWvy6iAtlAbacKP0SwOUeUWx5dsBdyhxa7Id1APtybSdDgicBDuNjI0mlZFUzZSS9dmN8lBD0WTVOMz0pRZbR3cysomRXOO1ghqjJdTcyDIxzpNAEszN8RMGjrzyU7Hjbmwi6YNK");
            if (state != null) {
                result = crypt(data, state);
            }
        }
        return result;
    }

    /**
     * Because index and jIndex are saved back into the state, a second call with the same state
     * continues the keystream instead of restarting it. Null data or a null state returns null.
     */
    public static byte[] crypt(byte[] data, Rc4State state) {
        if (data == null || state == null) {
            return null;
        }
        int i = state.index;
        int j = state.jIndex;
        for (int m = 0; m < data.length; m++) {
            i = (i + 1) % 256;
            int[] box = state.sBox;
            int x = box[i];
            j = (j + x) % 256;
            box[i] = box[j];
            box[j] = x;
            int s = (box[i] + x) % 256;
            byte[] buffer = data;
            buffer[m] = (byte) (box[s] ^ buffer[m]);
        }
        state.index = i;
        state.jIndex = j;
        return data;
    }

    public static Rc4State initState(String key) {
        if (key == null) {
            return null;
        }
        Rc4State state = new Rc4State();
        for (int i = 0; i < 256; i++) {
            state.sBox[i] = i;
        }
        state.index = 0;
        state.jIndex = 0;
        int j = 0;
        int k = 0;
        for (int i2 = 0; i2 < 256; i2++) {
            try {
                // Key characters are used by their char value and cycle through the key. An empty
                // key makes charAt throw, which is caught and returns null.
                j = (j + key.charAt(k) + state.sBox[i2]) % 256;
                int[] box = state.sBox;
                int x = box[i2];
                box[i2] = box[j];
                box[j] = x;
                k = (k + 1) % key.length();
            } catch (Exception e) {
                return null;
            }
        }
        return state;
    }

    /**
     * Holds the permutation of 0..255 and the two positions. Each crypt call mutates the state it
     * is passed.
     */
    public static class Rc4State {
        public int index;
        public int jIndex;
        public int[] sBox;

        public Rc4State() {
            this.sBox = new int[256];
        }
    }
}
