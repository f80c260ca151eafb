// Stand-in for the stark ad/statistics proxy: forwards the app's ad calls to the registered IEventStat.
package stark.common.basic.event;

import android.app.Activity;
import android.view.ViewGroup;

public class EventStatProxy {
    private static final EventStatProxy sInstance = new EventStatProxy();
    private IEventStat mEventStat;

    public static EventStatProxy getInstance() {
        return sInstance;
    }

    public void setEventStat(IEventStat eventStat) {
        mEventStat = eventStat;
    }

    public void statEvent1(Activity activity, ViewGroup container) {
        if (mEventStat != null) mEventStat.statEvent1(activity, container);
    }

    public void statEvent5(Activity activity, ViewGroup container) {
        if (mEventStat != null) mEventStat.statEvent5(activity, container);
    }

    public void statEvent5(Activity activity, ViewGroup container, float width, float height) {
        if (mEventStat != null) mEventStat.statEvent5(activity, container, width, height);
    }
}
