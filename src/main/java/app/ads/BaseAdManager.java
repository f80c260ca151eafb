package app.ads;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.Utils;

import flc.ast.SplashActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jbhl.pmtp.sncz.R;

import stark.common.basic.device.DeviceCheckUtil;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.event.IEventStat;
import stark.common.basic.event.usersys.UserSysEventProxy;
import stark.common.basic.utils.DialogUtil;
import stark.common.basic.utils.MathUtil;
import stark.common.core.appconfig.AppConfigManager;
import stark.common.core.util.UmengUtil;

public abstract class BaseAdManager implements IEventStat {
    public Activity activity;
    public AppConfigManager.ADConfig adConfig;
    public boolean debugEnabled = false;
    public boolean disabled = false;
    public List<ViewGroup> containers = new ArrayList<>();

    public final void clearBanners(ViewGroup viewGroup) {
        if (this.containers.isEmpty()) {
            return;
        }
        for (ViewGroup viewGroup2 : this.containers) {
            if (viewGroup2 != null) {
                viewGroup2.removeAllViews();
            }
        }
        if (viewGroup != null) {
            viewGroup.removeAllViews();
        }
        this.containers.clear();
    }

    public void reportState(Context context, String eventId, String state) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("state", state);
        UmengUtil.umEvent(context, eventId, hashMap);
    }

    public final void showRewardAdIfAllowed(Activity activity, IEventStat.IStatEventCallback iStatEventCallback) {
        if (AppConfigManager.n().d(activity)) {
            if (iStatEventCallback != null) {
                iStatEventCallback.onStatOKCb();
            }
        } else if (shouldSkipAd() || this.adConfig == null || !DeviceCheckUtil.isRealUserDevice()) {
            if (iStatEventCallback != null) {
                iStatEventCallback.onStatOKCb();
            }
        } else {
            showRewardVideoAd(activity, this.adConfig.idRewardVideo(), iStatEventCallback);
        }
    }

    public abstract void showBannerAd(Activity activity, String str, ViewGroup viewGroup, float f, float f2);

    // 1: interstitial, 2: full-screen video, 3: rewarded video, 4: a random one of these
    public void showAdByType(Activity activity, int i, IEventStat.IStatEventCallback iStatEventCallback) {
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        if (iStatEventCallback != null) {
                            iStatEventCallback.onStatOKCb();
                            return;
                        }
                        return;
                    }
                    showAdByType(activity, MathUtil.randomInt(1, 3), iStatEventCallback);
                    return;
                }
                showRewardVideoAd(activity, this.adConfig.idRewardVideo(), iStatEventCallback);
                return;
            }
            showFullVideoAd(activity, this.adConfig.idFullVideo(), iStatEventCallback);
            return;
        }
        showInterstitialAd(activity, this.adConfig.idInterstitial(), iStatEventCallback);
    }

    public abstract void showExpressAd(Activity activity, String str, ViewGroup viewGroup, float f, float f2, IEventStat.IStatEventCallback iStatEventCallback);

    public abstract void showFullVideoAd(Activity activity, String str, IEventStat.IStatEventCallback iStatEventCallback);

    public abstract void showInterstitialAd(Activity activity, String str, IEventStat.IStatEventCallback iStatEventCallback);

    public abstract void showRewardVideoAd(Activity activity, String str, IEventStat.IStatEventCallback iStatEventCallback);

    public boolean shouldSkipAd() {
        return this.disabled || UserSysEventProxy.getInstance().isVip();
    }

    @Override // stark.common.basic.event.IEventStat
    public boolean isReviewing() {
        return AppConfigManager.n().d(Utils.getApp());
    }

    @Override // stark.common.basic.event.IEventStat
    public void enableDebug(boolean enabled) {
        this.debugEnabled = enabled;
    }

    @Override // stark.common.basic.event.IEventStat
    public void statDisable(boolean disabled) {
        this.disabled = disabled;
        if (disabled) {
            clearBanners(null);
        }
    }

    @Override // stark.common.basic.event.IEventStat
    public void statPage(final Activity activity, int i, final IEventStat.IStatEventCallback iStatEventCallback) {
        AppConfigManager manager = AppConfigManager.n();
        if (manager.d(activity)) {
            if (iStatEventCallback != null) {
                iStatEventCallback.onStatOKCb();
                return;
            }
            return;
        }
        if (shouldSkipAd() || this.adConfig == null || !DeviceCheckUtil.isRealUserDevice()) {
            if (iStatEventCallback != null) {
                iStatEventCallback.onStatOKCb();
                return;
            }
            return;
        }
        final AppConfigManager.PageFFTConfig pageConfig = manager.p(i);
        if (pageConfig == null) {
            if (iStatEventCallback != null) {
                iStatEventCallback.onStatOKCb();
                return;
            }
            return;
        }
        if (pageConfig.checkADState()) {
            final AppConfigManager configManager = AppConfigManager.n();
            final AppConfigManager.CFMConfig cfmConfig = configManager.i();
            // Page 0 never asks for confirmation before the ad
            if (cfmConfig.isShowDlg() && i != 0) {
                AppConfigManager.CFMTextConfig textConfig = configManager.j();
                String vipText = cfmConfig.isShowVIPBtn() ? textConfig.getVipText() : "";
                ConfirmAdListener confirmAdListener = new ConfirmAdListener(this, activity, pageConfig, iStatEventCallback);
                FrameLayout layout = DialogUtil.asYNCConfirm(activity, "", textConfig.getContent(), textConfig.getCancelText(), textConfig.getSureText(), vipText, confirmAdListener, new PayClickListener(this, activity));
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, (ScreenUtils.getScreenWidth() * 4) / 5);
                ((ImageView) layout.findViewById(R.id.iv_header)).setLayoutParams(layoutParams);
                RelativeLayout relativeLayout = (RelativeLayout) layout.findViewById(R.id.rl_container);
                if (cfmConfig.isShowDlgAd()) {
                    int b = SizeUtils.px2dp(((ScreenUtils.getScreenWidth() * 4) / 5) - 20);
                    EventStatProxy.getInstance().statEvent5(activity, relativeLayout, b, b);
                    return;
                }
                return;
            }
            showAdByType(activity, pageConfig.getADType(), iStatEventCallback);
            pageConfig.resetState();
            return;
        }
        if (iStatEventCallback != null) {
            iStatEventCallback.onStatOKCb();
        }
    }

    @Override // stark.common.basic.event.IEventStat
    public void statLaunch(Activity activity) {
        AppConfigManager manager = AppConfigManager.n();
        manager.c(activity);
        if (manager.d(activity) || shouldSkipAd() || this.adConfig == null || !DeviceCheckUtil.isRealUserDevice()) {
            return;
        }
        AppConfigManager.AFTConfig aftConfig = manager.e(3);
        if (aftConfig.isADEnable()) {
            showAdByType(activity, aftConfig.getADType(), null);
        }
    }

    @Override // stark.common.basic.event.IEventStat
    public void statEvent1(Activity activity, ViewGroup viewGroup) {
        statEvent1(activity, viewGroup, ScreenUtils.getScreenWidth(), ScreenUtils.getScreenWidth() * 0.15f);
    }

    @Override // stark.common.basic.event.IEventStat
    public void statEvent2(Activity activity) {
        if (AppConfigManager.n().d(activity)) {
            return;
        }
        if (!shouldSkipAd() && this.adConfig != null && DeviceCheckUtil.isRealUserDevice()) {
            showInterstitialAd(activity, this.adConfig.idInterstitial(), null);
        }
    }

    @Override // stark.common.basic.event.IEventStat
    public void statEvent3(Activity activity, IEventStat.IStatEventCallback iStatEventCallback) {
    }

    public abstract void initAd(Context context, AppConfigManager.ADConfig aDConfig);

    @Override // stark.common.basic.event.IEventStat
    public void statEvent5(Activity activity, ViewGroup viewGroup) {
        statEvent5(activity, viewGroup, ScreenUtils.getScreenWidth(), 0.0f, null);
    }

    public void initAndShow(Context context, AppConfigManager.ADConfig aDConfig, AdCallback adCallback) {
        DeviceCheckUtil.init();
        if (!isReviewing()) {
            initAd(context, aDConfig);
        }
        ((SplashActivity.AdInitCallback) adCallback).onInitResult(true);
    }

    @Override // stark.common.basic.event.IEventStat
    public void statEvent1(final Activity activity, final ViewGroup viewGroup, boolean z) {
        statEvent1(activity, viewGroup, ScreenUtils.getScreenWidth(), ScreenUtils.getScreenWidth() * 0.15f);
    }

    @Override // stark.common.basic.event.IEventStat
    public void statEvent1(Activity activity, ViewGroup viewGroup, float f, float f2) {
        if (viewGroup == null) {
            return;
        }
        AppConfigManager manager = AppConfigManager.n();
        if (manager.d(activity) || !manager.e(1).isADEnable() || !DeviceCheckUtil.isRealUserDevice()) {
            return;
        }
        if (shouldSkipAd()) {
            clearBanners(viewGroup);
            return;
        }
        if (this.activity == null) {
            this.activity = activity;
        }
        if (this.activity == activity) {
            this.containers.add(viewGroup);
        }
        AppConfigManager.ADConfig config = this.adConfig;
        if (config == null) {
            return;
        }
        showBannerAd(activity, config.idBanner(), viewGroup, f, f2);
    }

    @Override // stark.common.basic.event.IEventStat
    public void statEvent4(Activity activity, IEventStat.IStatEventCallback iStatEventCallback) {
        showRewardAdIfAllowed(activity, iStatEventCallback);
    }

    @Override // stark.common.basic.event.IEventStat
    public void statEvent5(Activity activity, ViewGroup viewGroup, float f, float f2) {
        statEvent5(activity, viewGroup, f, f2, null);
    }

    @Override // stark.common.basic.event.IEventStat
    public void statEvent5(final Activity activity, final ViewGroup viewGroup, float f, float f2, IEventStat.IStatEventCallback iStatEventCallback) {
        AppConfigManager manager = AppConfigManager.n();
        if (manager.d(activity) || !manager.e(2).isADEnable() || !DeviceCheckUtil.isRealUserDevice()) {
            return;
        }
        if (shouldSkipAd()) {
            clearBanners(viewGroup);
            return;
        }
        if (this.activity == null) {
            this.activity = activity;
        }
        if (this.activity == activity && viewGroup != null) {
            this.containers.add(viewGroup);
        }
        AppConfigManager.ADConfig config = this.adConfig;
        if (config == null) {
            return;
        }
        showExpressAd(activity, config.idExpress(), viewGroup, f, f2, iStatEventCallback);
    }

    @Override // stark.common.basic.event.IEventStat
    public void statEvent4(Activity activity, final IEventStat.IStatEventRewardCallback iStatEventRewardCallback) {
        showRewardAdIfAllowed(activity, iStatEventRewardCallback);
    }

    public interface AdCallback {
    }
}
