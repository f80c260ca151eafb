// Stand-in for a helper type that only b_2 names.
package playback;

import android.util.Log;

public class Logger {
    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }
}
