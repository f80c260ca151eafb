// Replacement for the stark framework's FastClickUtil: tells a click that follows the previous one within 500 ms.
package stark.common.basic.utils;

import android.os.SystemClock;

public class FastClickUtil {
    private static long sLastTime;

    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        boolean fast = sLastTime > 0 && now - sLastTime < 500;
        sLastTime = now;
        return fast;
    }
}
