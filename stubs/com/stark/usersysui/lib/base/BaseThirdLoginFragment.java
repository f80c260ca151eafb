// Stand-in for the stark user-system UI (sign-in screens): the click handlers app.click calls.
package com.stark.usersysui.lib.base;

import android.view.View;

public class BaseThirdLoginFragment {
    public static void d(BaseThirdLoginFragment owner, View view) {}
    public static void e(BaseThirdLoginFragment owner, View view) {}
}
