// Stand-in for the ad SDK behind BaseAdManager: shows no ad, records each request in requests and reports it done through the callback.
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.IEventStat;
import stark.common.core.appconfig.AppConfigManager;

public class AdManager extends BaseAdManager {
    public final List<String> requests = new ArrayList<>();

    private void request(String ad, IEventStat.IStatEventCallback callback) {
        requests.add(ad);
        if (callback != null) callback.onStatOKCb();
    }

    @Override
    public void initAd(Context context, AppConfigManager.ADConfig aDConfig) {
        adConfig = aDConfig;
    }

    @Override
    public void showBannerAd(Activity activity, String str, ViewGroup viewGroup, float f, float f2) {
        request("banner:" + str, null);
    }

    @Override
    public void showExpressAd(Activity activity, String str, ViewGroup viewGroup, float f, float f2, IEventStat.IStatEventCallback iStatEventCallback) {
        request("express:" + str, iStatEventCallback);
    }

    @Override
    public void showFullVideoAd(Activity activity, String str, IEventStat.IStatEventCallback iStatEventCallback) {
        request("fullVideo:" + str, iStatEventCallback);
    }

    @Override
    public void showInterstitialAd(Activity activity, String str, IEventStat.IStatEventCallback iStatEventCallback) {
        request("interstitial:" + str, iStatEventCallback);
    }

    @Override
    public void showRewardVideoAd(Activity activity, String str, IEventStat.IStatEventCallback iStatEventCallback) {
        request("rewardVideo:" + str, iStatEventCallback);
    }
}
