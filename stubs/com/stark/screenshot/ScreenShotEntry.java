// Stand-in for the stark screen-capture library's entry (a device): starts and stops screenrec.ScreenRecorder.
package com.stark.screenshot;

import android.app.Activity;

import screenrec.ScreenRecorder;

public class ScreenShotEntry {
    public static Class<? extends Activity> sNotifyEnterActivityClass;

    public static void screenRecStartRecord(Class<?> serviceClass) {
        ScreenRecorder.getInstance().start();
    }

    public static void screenRecExcCmd(Class<?> serviceClass, ScreenRecCmd cmd) {
        if (cmd == ScreenRecCmd.STOP_REC) ScreenRecorder.getInstance().stop();
    }

    public static void screenRecShowFloatOrNot(Class<?> serviceClass, boolean show) {
        // no floating window in the stand-in
    }
}
