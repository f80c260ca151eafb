// Stand-in for the stark user-system UI (sign-in screens): the click handlers app.click calls.
package com.stark.usersysui.lib.base;

import android.view.View;

public class BaseUserDelAccountFragment {
    public static void d(BaseUserDelAccountFragment owner, View view) {}
    public static void e(BaseUserDelAccountFragment owner, View view) {}
    public static void f(BaseUserDelAccountFragment owner, View view) {}
}
