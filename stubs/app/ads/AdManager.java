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
    public void initAd(Context context, AppConfigManager.ADConfig config) {
        adConfig = config;
    }

    @Override
    public void showBannerAd(Activity activity, String adId, ViewGroup viewGroup, float width, float height) {
        request("banner:" + adId, null);
    }

    @Override
    public void showExpressAd(Activity activity, String adId, ViewGroup viewGroup, float width, float height, IEventStat.IStatEventCallback iStatEventCallback) {
        request("express:" + adId, iStatEventCallback);
    }

    @Override
    public void showFullVideoAd(Activity activity, String adId, IEventStat.IStatEventCallback iStatEventCallback) {
        request("fullVideo:" + adId, iStatEventCallback);
    }

    @Override
    public void showInterstitialAd(Activity activity, String adId, IEventStat.IStatEventCallback iStatEventCallback) {
        request("interstitial:" + adId, iStatEventCallback);
    }

    @Override
    public void showRewardVideoAd(Activity activity, String adId, IEventStat.IStatEventCallback iStatEventCallback) {
        request("rewardVideo:" + adId, iStatEventCallback);
    }
}
