// Stand-in for the stark user-system UI (sign-in screens): the click handlers app.click calls.
package com.stark.usersysui.lib.base;

import android.view.View;

public class BaseUserCenterFragment {
    public static void e(BaseUserCenterFragment owner, View view) {}
    public static void f(BaseUserCenterFragment owner, View view) {}
    public static void g(BaseUserCenterFragment owner, View view) {}
    public static void h(BaseUserCenterFragment owner, View view) {}
    public static void i(BaseUserCenterFragment owner, View view) {}
    public static void j(BaseUserCenterFragment owner, View view) {}
    public static void k(BaseUserCenterFragment owner, View view) {}
    public static void l(BaseUserCenterFragment owner, View view) {}
    public static void n(BaseUserCenterFragment owner, View view) {}
}
