/*
 * Masks ID numbers on screen by replacing digits and X with asterisks, while the underlying text
 * stays unchanged.
 */
package com.nordaria.guohuibao.util;

import android.text.method.ReplacementTransformationMethod;

/**
 * 证件号显示为*，不让旁人看到
 */
public class MaskTransformation extends ReplacementTransformationMethod {

    /**
     * Each character is swapped for the one at the same index in MASKS, so both arrays must stay
     * the same length (12). For example, "12X3" displays as "****", while any other character
     * shows as it is.
     */
    private static final char[] DIGITS = "0123456789Xx".toCharArray();
    private static final char[] MASKS = "************".toCharArray();

    @Override
    protected char[] getOriginal() {
        return DIGITS;
    }

    @Override
    protected char[] getReplacement() {
        return MASKS;
    }
}
