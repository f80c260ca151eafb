// Stand-in for the Umeng analytics SDK: events go nowhere.
package stark.common.core.util;

import android.content.Context;

import java.util.HashMap;

public class UmengUtil {
    public static void umEvent(Context context, String eventId, HashMap<String, String> params) {}
}
