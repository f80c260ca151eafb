// Stand-in for the stark ad/statistics hook: what an ad manager implements.
package stark.common.basic.event;

import android.app.Activity;
import android.view.ViewGroup;

public interface IEventStat {
    boolean isReviewing();
    void enableDebug(boolean enabled);
    void statDisable(boolean disabled);
    void statPage(Activity activity, int page, IStatEventCallback callback);
    void statLaunch(Activity activity);
    void statEvent1(Activity activity, ViewGroup container);
    void statEvent1(Activity activity, ViewGroup container, boolean flag);
    void statEvent1(Activity activity, ViewGroup container, float width, float height);
    void statEvent2(Activity activity);
    void statEvent3(Activity activity, IStatEventCallback callback);
    void statEvent4(Activity activity, IStatEventCallback callback);
    void statEvent4(Activity activity, IStatEventRewardCallback callback);
    void statEvent5(Activity activity, ViewGroup container);
    void statEvent5(Activity activity, ViewGroup container, float width, float height);
    void statEvent5(Activity activity, ViewGroup container, float width, float height, IStatEventCallback callback);

    interface IStatEventCallback {
        void onStatOKCb();
    }

    interface IStatEventRewardCallback extends IStatEventCallback {
    }
}
