/*
 * Reformats a date string from one SimpleDateFormat pattern to another, with both patterns read in
 * the US locale.
 */
package com.nordaria.guohuibao.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {
    public static String formatDate(String strDate, String srcFormat, String destFormat) {
        SimpleDateFormat sdf = new SimpleDateFormat(srcFormat, Locale.US);
        SimpleDateFormat sdf_simple;
        Date date;
        // Stays empty unless both the parse and the format succeed, so an empty string is what
        // callers get on failure.
        String result = "";
        try {
            date = sdf.parse(strDate);
            sdf_simple = new SimpleDateFormat(destFormat, new Locale("US"));
            result = sdf_simple.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return result;
    }
}
