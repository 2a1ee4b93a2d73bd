/*
 * Checks that a string mixes digits and ASCII letters, and formats numbers to two decimals.
 */
package com.melleno.iejdnvhr.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class StringUtil {
    public static boolean containNumberAndLetter(String str) {
        // "abc123" passes; "abcdef" fails the digit pattern.
        return str.matches(".*[0-9].*") && str.matches(".*[a-zA-Z].*");
    }

    /**
     * Two decimals, half up: 1.005 gives "1.01".
     */
    public static String twoXiaoShu(double number) {
        return BigDecimal.valueOf(number).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
