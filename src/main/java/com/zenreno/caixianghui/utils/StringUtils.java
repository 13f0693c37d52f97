package com.zenreno.caixianghui.utils;

import java.text.DecimalFormat;

/**
 * Text helpers.
 */
public class StringUtils {

    /**
     * The amount with thousands separators and at most two decimals, e.g. 1234567.5 gives
     * "1,234,567.5".
     */
    public static String setThousandBit(double amount) {
        return new DecimalFormat("#,##0.##").format(amount);
    }
}
