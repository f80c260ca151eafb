// Stand-in for the stark user-system UI (sign-in screens): the click handlers app.click calls.
package com.stark.usersysui.lib.base;

import android.view.View;

public class CropImgActivity {
    public static void d(CropImgActivity owner, View view) {}
    public static void e(CropImgActivity owner, View view) {}
}
