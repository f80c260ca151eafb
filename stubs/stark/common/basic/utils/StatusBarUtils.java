// Replacement for the stark framework's StatusBarUtils: status bar transparency, text colour and height (utilcode's BarUtils).
package stark.common.basic.utils;

import android.app.Activity;
import android.content.Context;

import com.blankj.utilcode.util.BarUtils;

public class StatusBarUtils {
    public static void setStatusTransparent(Activity activity) {
        BarUtils.transparentStatusBar(activity);
    }

    public static void setSystemStatusTextColor(boolean darkText, Activity activity) {
        BarUtils.setStatusBarLightMode(activity, darkText);
    }

    public static int getStatusBarHeight(Context context) {
        return BarUtils.getStatusBarHeight();
    }
}
