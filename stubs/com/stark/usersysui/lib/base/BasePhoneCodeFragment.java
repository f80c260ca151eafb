// Stand-in for the stark user-system UI (sign-in screens): the click handlers app.click calls.
package com.stark.usersysui.lib.base;

import android.view.View;

public class BasePhoneCodeFragment {
    public static void d(BasePhoneCodeFragment owner, View view) {}
    public static void e(BasePhoneCodeFragment owner, View view) {}
    public static void f(BasePhoneCodeFragment owner, View view) {}
}
