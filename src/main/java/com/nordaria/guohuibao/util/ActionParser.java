/*
 * Turns an event name into a list index by keeping only its digits.
 */
package com.nordaria.guohuibao.util;

public class ActionParser {

    /**
     * 取事件名里的数字作为列表下标
     */
    public static int parseIndex(String action) {
        // All digits are joined: "item12" gives 12 and "a1b2" also gives 12; a name with no digits
        // leaves "", which makes parseInt throw NumberFormatException.
        return Integer.parseInt(action.replaceAll("\\D", ""));
    }
}
