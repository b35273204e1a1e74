/*
 * Holds a 65-byte key whose first byte must be 4. It is built from raw bytes or from a hex string,
 * and equality and hashing depend on the byte contents.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Arrays;

public final class PublicKeyBytes {

    public final byte[] bytes;

    public PublicKeyBytes(byte[] bytes) {
        if (bytes.length != 65) {
            throw new IllegalArgumentException(StringFog.decrypt("", "") + bytes.length);
        } else if (bytes[0] != 4) {
            throw new IllegalArgumentException(StringFog.decrypt("", ""));
        } else {
            // Stores a copy, so later changes to the caller's array do not affect this object.
            this.bytes = Arrays.copyOf(bytes, bytes.length);
        }
    }

    public static PublicKeyBytes fromHex(String string) {
        // Either of two two-character prefixes is stripped before parsing.
        if (string.startsWith(StringFog.decrypt("", ""))) {
            string = string.substring(2);
        } else if (string.startsWith(StringFog.decrypt("", ""))) {
            string = string.substring(2);
        }

        int length = string.length();
        if (length % 2 != 0) {
            throw new IllegalArgumentException(StringFog.decrypt("", ""));
        } else {
            byte[] bytes = new byte[length / 2];

            for(int i = 0; i < bytes.length; ++i) {
                int j = i * 2;
                // Each pair of hex digits becomes one byte: "ff" parses to 255 and casts to -1,
                // and a non-hex digit throws NumberFormatException. 130 digits give the 65 bytes
                // the constructor requires.
                bytes[i] = (byte)Integer.parseInt(string.substring(j, j + 2), 16);
            }

            return new PublicKeyBytes(bytes);
        }
    }

    @Override
    public final boolean equals(Object object) {
        boolean result = true;

        if (this != object) {
            if (object instanceof PublicKeyBytes) {
                PublicKeyBytes publicKeyBytes = (PublicKeyBytes)object;
                publicKeyBytes.getClass();
                result = Arrays.equals(this.bytes, publicKeyBytes.bytes);
            } else {
                result = false;
            }
        }

        return result;
    }

    @Override
    public final int hashCode() {
        // Stays consistent with equals, since both depend only on the array contents.
        return 31 + Arrays.hashCode(this.bytes);
    }

    @Override
    public final String toString() {
        String string = Arrays.toString(this.bytes);
        return "" + StringFog.decrypt("", "") + 1 + StringFog.decrypt("", "") + string + "}";
    }
}
