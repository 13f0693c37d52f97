package com.zenreno.caixianghui.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * Encryption of secrets (passwords, ids) before they are sent to the server.
 */
public class CodecUtil {

    /**
     * Encrypts data with RSA (PKCS#1 padding) under the server's public key, as /v3/lr/pkey gives
     * it (Base64 of its X.509 encoding), and returns the result in Base64. Returns null when the
     * key is missing or unusable.
     */
    public static String buildRSAEncryptByPublicKey(String data, String publicKey) {
        try {
            byte[] keyBytes = Base64.decode(publicKey, Base64.DEFAULT);
            PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(keyBytes));
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key);
            byte[] out = cipher.doFinal(data.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (Exception e) {
            LogUtils.d("CodecUtil", "buildRSAEncryptByPublicKey: " + e.getMessage());
            return null;
        }
    }
}
