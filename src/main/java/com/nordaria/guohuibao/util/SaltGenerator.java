/*
 * Produces a random six-digit number for login encryption, drawn from one shared SecureRandom.
 */
package com.nordaria.guohuibao.util;

import java.security.SecureRandom;

/**
 * 登录加密用的随机盐，六位数字
 */
public class SaltGenerator {

    private static final SecureRandom random = new SecureRandom();

    public static int generateCode() {
        // nextInt(900000) gives 0..899999, so the result is always 100000..999999 and never has a
        // leading zero.
        return 100000 + random.nextInt(900000);
    }
}
