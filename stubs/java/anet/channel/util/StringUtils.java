// Replacement for anet.channel.util.StringUtils from Alibaba's ACCS network library, which ships
// only inside the push SDK and is not served. The app uses just its two blank checks.
package anet.channel.util;

public class StringUtils {

    /** True for null, the empty string, or a string of whitespace only. */
    public static boolean isBlank(String str) {
        if (str == null) {
            return true;
        }
        for (int i = 0; i < str.length(); i++) {
            if (!Character.isWhitespace(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static boolean isNotBlank(String str) {
        return !isBlank(str);
    }
}
