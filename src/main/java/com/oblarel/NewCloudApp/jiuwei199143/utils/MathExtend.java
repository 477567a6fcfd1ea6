package com.oblarel.NewCloudApp.jiuwei199143.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Exact decimal arithmetic on amounts and counts kept as strings, so no binary rounding creeps
 * in. Results keep the decimals of their inputs: "12.50" × "2" = "25.00", "5" + "1" = "6".
 */
public class MathExtend {

    /**
     * Decimals kept by divide when no scale is given.
     */
    private static final int DEFAULT_DIV_SCALE = 10;

    public static String add(String v1, String v2) {
        return new BigDecimal(v1).add(new BigDecimal(v2)).toPlainString();
    }

    public static String subtract(String v1, String v2) {
        return new BigDecimal(v1).subtract(new BigDecimal(v2)).toPlainString();
    }

    public static String multiply(String v1, String v2) {
        return new BigDecimal(v1).multiply(new BigDecimal(v2)).toPlainString();
    }

    /**
     * v1 / v2 rounded half up to 10 decimals: "1250" / "100" = 12.5.
     */
    public static double divide(String v1, String v2) {
        return new BigDecimal(v1).divide(new BigDecimal(v2), DEFAULT_DIV_SCALE, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * v1 / v2 rounded half up to scale decimals: 3145728 / 1048576.0 with scale 2 = 3.0, and
     * 1 / 3 with scale 2 = 0.33.
     */
    public static double divide(double v1, double v2, int scale) {
        return BigDecimal.valueOf(v1).divide(BigDecimal.valueOf(v2), scale, RoundingMode.HALF_UP).doubleValue();
    }
}
