/*
 * Encrypts and decrypts strings with AES-GCM, using a key fixed at construction. The key is the
 * SHA-256 of the package name, the signature, the alias and the key bytes. encrypt returns Base64
 * of a 12-byte random IV followed by the ciphertext and its 128-bit tag, and decrypt expects
 * exactly that layout.
 */
package ads.bridge;

import android.util.Base64;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class ValueCipher {
    private final SecretKeySpec key;

    public ValueCipher(String packageName, String signature, String keyAlias, byte[] keyBytes) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            digest.update(packageName.getBytes(StandardCharsets.UTF_8));
            digest.update(signature.getBytes(StandardCharsets.UTF_8));
            digest.update(keyAlias.getBytes(StandardCharsets.UTF_8));
            digest.update(keyBytes);
            // The 32-byte digest becomes an AES-256 key. Changing any of the four inputs, or the
            // order they are hashed in, gives a different key, and values stored under the old key
            // can no longer be decrypted.
            this.key = new SecretKeySpec(digest.digest(), "AES");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public String encrypt(String value) throws Exception {
        byte[] iv = new byte[12];
        // A fresh IV is drawn on every call, because reusing an IV with the same GCM key breaks
        // its security.
        new SecureRandom().nextBytes(iv);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, key, new GCMParameterSpec(128, iv));
        byte[] sealed = cipher.doFinal(value.getBytes(StandardCharsets.UTF_8));
        return Base64.encodeToString(ByteBuffer.allocate(iv.length + sealed.length).put(iv).put(sealed).array(), Base64.NO_WRAP);
    }

    public String decrypt(String value) throws BridgeException {
        try {
            byte[] data = Base64.decode(value, Base64.NO_WRAP);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // The first 12 bytes are read as the IV and the rest as ciphertext plus tag. A wrong
            // key, altered data or too short an input all end up as a BridgeException.
            cipher.init(Cipher.DECRYPT_MODE, key, new GCMParameterSpec(128, data, 0, 12));
            return new String(cipher.doFinal(data, 12, data.length - 12), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new BridgeException(e.toString());
        }
    }
}
