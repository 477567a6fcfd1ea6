package com.oblarel.NewCloudApp.jiuwei199143.utils;

import java.util.regex.Pattern;

/**
 * Input checks.
 */
public class VerifyUtil {

    /**
     * A mainland mobile number: 11 digits, starting with 1 and a second digit from 3 to 9.
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean isMobileNO(String mobiles) {
        return mobiles != null && MOBILE.matcher(mobiles).matches();
    }
}
