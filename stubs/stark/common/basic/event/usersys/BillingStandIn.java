// Stand-in for the billing service: answers unpaid; nothing in the app or stubs sets sPaid.
package stark.common.basic.event.usersys;

import android.app.Activity;

public class BillingStandIn {
    public static boolean sPaid;

    public static boolean pay(Activity activity) {
        return sPaid;
    }
}
