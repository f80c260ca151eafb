// Stand-in for the stark user system (pay gate): free uses counted per key and persisted, then payment through the billing stand-in.
package stark.common.basic.event.usersys;

import android.app.Activity;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;

public class UserSysEventProxy {
    private static final UserSysEventProxy sInstance = new UserSysEventProxy();

    public static UserSysEventProxy getInstance() {
        return sInstance;
    }

    public boolean isVip() {
        return BillingStandIn.sPaid;
    }

    public void payEventWithFreeNumOfTimes(Activity activity, String key, int freeTimes, IUserSysEvent.IPayEventCallback callback) {
        SPUtils sp = SPUtils.getInstance("pay_free");
        int used = sp.getInt(key, 0);
        if (used < freeTimes) {
            sp.put(key, used + 1);
            callback.onPayOk(true);
        } else {
            payEvent(activity, callback);
        }
    }

    public void payEvent(Activity activity, IUserSysEvent.IPayEventCallback callback) {
        if (BillingStandIn.pay(activity)) {
            callback.onPayOk(true);
        } else {
            ToastUtils.showShort("需要付费后使用");
        }
    }
}
