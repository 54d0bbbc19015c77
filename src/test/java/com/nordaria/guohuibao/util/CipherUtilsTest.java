/*
 * Decodes the log-in parameters without calling CipherUtils again, to pin down the format the
 * server must read. loginUser is the Base64 of the account and salt is the Base64 of six
 * characters. The AES key is the MD5 of the Base64 user string joined to the decoded salt.
 * password is the AES/ECB/PKCS5 ciphertext, sent as Base64, of the Base64 of the plain password.
 */
package com.nordaria.guohuibao.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.util.Base64;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

@RunWith(RobolectricTestRunner.class)
public class CipherUtilsTest {

    @Test
    public void loginPasswordDecryptsWithKeyFromUserNameAndSalt() throws Exception {
        Map<String, String> params = CipherUtils.buildLoginParams("13800000000", "123456");

        String base64User = params.get("loginUser");
        // NO_WRAP decoding expects Base64 without line breaks.
        assertEquals("13800000000", new String(Base64.decode(base64User, Base64.NO_WRAP), StandardCharsets.UTF_8));
        String salt = new String(Base64.decode(params.get("salt"), Base64.NO_WRAP), StandardCharsets.UTF_8);
        assertEquals(6, salt.length());

        // MD5 always gives 16 bytes, so the key is AES-128; it is hashed from the Base64 user
        // string, not from the raw account.
        byte[] key = MessageDigest.getInstance("MD5").digest((base64User + salt).getBytes(StandardCharsets.UTF_8));
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"));
        // The standard java.util decoder rejects line breaks, so the ciphertext must be sent
        // unwrapped.
        byte[] plain = cipher.doFinal(java.util.Base64.getDecoder().decode(params.get("password")));
        String base64Password = new String(plain, StandardCharsets.UTF_8);
        assertEquals("123456", new String(Base64.decode(base64Password, Base64.NO_WRAP), StandardCharsets.UTF_8));
        // Fails if the password field were only Base64 of the password with no encryption applied.
        assertNotEquals(base64Password, params.get("password"));
    }
}
