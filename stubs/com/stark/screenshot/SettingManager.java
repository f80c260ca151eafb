// Replacement for the stark screen-capture library's SettingManager: recording settings persisted in SharedPreferences.
package com.stark.screenshot;

import com.blankj.utilcode.util.SPUtils;

public class SettingManager {
    private static final SPUtils SP = SPUtils.getInstance("screen_rec");

    public static void setIsLandscape(boolean landscape) {
        SP.put("landscape", landscape);
    }

    public static boolean getIsLandscape() {
        return SP.getBoolean("landscape");
    }

    public static void setRecMute(boolean mute) {
        SP.put("mute", mute);
    }

    public static boolean getRecMute() {
        return SP.getBoolean("mute");
    }

    public static void setPqMode(PqMode mode) {
        SP.put("pq", mode.name());
    }

    public static PqMode getPqMode() {
        return PqMode.valueOf(SP.getString("pq", PqMode.HD.name()));
    }
}
