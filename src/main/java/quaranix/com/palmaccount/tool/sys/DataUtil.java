/*
 * String helpers for the current time and for short random tokens.
 */
package quaranix.com.palmaccount.tool.sys;

import java.util.Random;

public class DataUtil {
    private static final String CHARS = "abcdefghijklmnopqrstuvwxyz0123456789";

    /**
     * 当前时间戳 (ms), e.g. "1700000000000"
     */
    public static String getUnixData() {
        return String.valueOf(System.currentTimeMillis());
    }

    /**
     * 6位随机字符串 (lower-case letters and digits)
     */
    public static String bulidRoundString() {
        Random random = new Random();
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < 6; i++) {
            // Each of the 6 picks is uniform over the 36 characters, so there are 36^6, about 2.18
            // billion, possible results.
            builder.append(CHARS.charAt(random.nextInt(CHARS.length())));
        }
        return builder.toString();
    }
}
