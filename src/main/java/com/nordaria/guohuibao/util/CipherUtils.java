/*
 * Builds Base64-encoded request parameter maps for a card code and for a login, where the login
 * password is AES-encrypted with a key derived from the username and a fresh salt.
 * buildLoginParams hashes the Base64 username plus the salt text with MD5 to get a 16-byte key,
 * then hands the Base64 password and that key to encrypt, which reuses one lazily created
 * AesCipherService across calls.
 */
package com.nordaria.guohuibao.util;

import android.util.Base64;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

import org.apache.shiro.crypto.AesCipherService;
import org.apache.shiro.crypto.OperationMode;
import org.apache.shiro.crypto.PaddingScheme;

public class CipherUtils {

    /**
     * Created on the first encrypt call and reused afterwards; its settings are applied again on
     * every call.
     */
    private static AesCipherService cipherService;
    public static String encrypt(byte[] source, byte[] key) {
        if (cipherService == null)
            cipherService = new AesCipherService();

        // The 16-byte MD5 digest used as the key matches this 128-bit key size.
        cipherService.setKeySize(128);
        cipherService.setPaddingScheme(PaddingScheme.PKCS5);
        cipherService.setMode(OperationMode.ECB);

        // Returns the cipher text as Base64 text rather than raw bytes.
        return cipherService.encrypt(source, key).toBase64();
    }

    public static Map<String, String> buildCardCodeParams(String cardCode) {
        final Map<String, String> map = new HashMap<>();
        // getBytes uses the platform default charset; NO_WRAP keeps the output on one line with no
        // trailing newline.
        String base64CardCode = Base64.encodeToString(cardCode.getBytes(), Base64.NO_WRAP);

        map.put("cardCode", base64CardCode);

        return map;
    }

    public static Map<String, String> buildLoginParams(String username, String password) {
        Map<String, String> paramsMap = new HashMap<>();

        String base64Username = Base64.encodeToString(username.getBytes(), Base64.NO_WRAP);
        String base64Password = Base64.encodeToString(password.getBytes(), Base64.NO_WRAP);
        // The plain salt text goes into the key, while only its Base64 form is sent, so the
        // receiver must decode it to rebuild the same key.
        String salt = String.valueOf(SaltGenerator.generateCode());
        String base64Salt = Base64.encodeToString(salt.getBytes(), Base64.NO_WRAP);

        MessageDigest md = null;
        try {
            md = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // The key is the MD5 of the Base64 username followed by the plain salt, and is always 16
        // bytes long.
        byte[] key = md.digest((base64Username + salt).getBytes());

        String encodedPassword = encrypt(base64Password.getBytes(), key);

        paramsMap.put("loginUser", base64Username);
        paramsMap.put("salt", base64Salt);
        paramsMap.put("password", encodedPassword);

        return paramsMap;
    }
}
