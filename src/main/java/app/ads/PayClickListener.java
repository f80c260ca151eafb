/*
 * Click handler for the VIP button of the statPage ad dialog; it starts the pay flow through
 * UserSysEventProxy for the stored activity.
 */
package app.ads;

import android.app.Activity;
import android.view.View;

import stark.common.basic.event.usersys.IUserSysEvent;
import stark.common.basic.event.usersys.UserSysEventProxy;

public class PayClickListener implements View.OnClickListener {
    public final Activity activity;

    public PayClickListener(BaseAdManager baseAdManager, Activity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // onPayOk does nothing here, so a VIP change only shows up in later shouldSkipAd checks.
        UserSysEventProxy.getInstance().payEvent(this.activity, new IUserSysEvent.IPayEventCallback() {
            @Override // stark.common.basic.event.usersys.IUserSysEvent.IPayEventCallback
            public void onPayOk(boolean z) {
            }
        });
    }
}
