// Replacement for the stark framework's TimeUtil: formats a duration as HH:mm:ss.
package stark.common.basic.utils;

import java.util.Locale;

public class TimeUtil {
    public static String getHHmmss(long ms) {
        long s = ms / 1000;
        return String.format(Locale.US, "%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60);
    }
}
