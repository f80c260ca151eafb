// Stand-in for the stark user-system UI (sign-in screens): a marker interface b_2 implements.
package com.stark.usersysui.lib.usercenter;

public class UserCenterModifyNickDialog {
    public interface Listener {
    }
}
