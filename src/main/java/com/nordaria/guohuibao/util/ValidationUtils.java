/*
 * Checks user input against fixed formats: blank text, an 11-digit number starting with 1, an
 * 18-character ID number with a checksum, and a six-digit password. Each check returns false for
 * null rather than throwing.
 */
package com.nordaria.guohuibao.util;

import java.util.regex.Pattern;

/**
 * 输入校验
 */
public class ValidationUtils {

    private static final Pattern PHONE = Pattern.compile("^1\\d{10}$");
    /**
     * The last character may be a digit or X in either case; the checksum test below upper-cases
     * it before comparing.
     */
    private static final Pattern ID_CARD = Pattern.compile("^\\d{17}[\\dXx]$");
    private static final Pattern SIX_DIGITS = Pattern.compile("^\\d{6}$");
    /**
     * One weight for each of the first 17 digits, used in position order by isValidIdCard.
     */
    private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    /**
     * Indexed by the weighted sum mod 11; index 0 gives '1'.
     */
    private static final String ID_CHECK_CODES = "10X98765432";

    public static boolean isEmpty(String str) {
        // Whitespace-only strings count as empty because of trim().
        return str == null || str.trim().isEmpty();
    }

    /**
     * 11位手机号
     */
    public static boolean isValidPhone(String phone) {
        return phone != null && PHONE.matcher(phone).matches();
    }

    /**
     * 18位身份证号，末位校验码须对
     */
    public static boolean isValidIdCard(String idCard) {
        if (idCard == null || !ID_CARD.matcher(idCard).matches()) {
            return false;
        }
        // Worked example: for 110101198811234411 the weighted sum is 209, 209 % 11 = 0, and
        // charAt(0) is '1', matching the last character. The same number ending in 2 fails.
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (idCard.charAt(i) - '0') * ID_WEIGHTS[i];
        }
        return Character.toUpperCase(idCard.charAt(17)) == ID_CHECK_CODES.charAt(sum % 11);
    }

    /**
     * 密码只能为6位数字
     */
    public static boolean isSixDigitPassword(String password) {
        return password != null && SIX_DIGITS.matcher(password).matches();
    }
}
