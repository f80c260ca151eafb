/*
 * Abstract ad layer behind the IEventStat hooks. Before handing an ad ID from adConfig to one of
 * the abstract show methods that subclasses implement, the ad hooks check several things: the
 * review state from AppConfigManager, shouldSkipAd (the disabled flag or VIP status), that
 * adConfig is set, and DeviceCheckUtil.isRealUserDevice. statPage and the reward path call
 * onStatOKCb at once when an ad is skipped, so their callers carry on without waiting. Banner and
 * express containers passed to statEvent1 and statEvent5 are recorded in containers for the first
 * activity seen, and clearBanners empties them when ads get skipped or disabled.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
    /**
     * Activity whose containers are tracked; the first statEvent1 or statEvent5 call that gets
     * past the checks sets it, and this class never resets it.
     */
    public Activity activity;
    public AppConfigManager.ADConfig adConfig;
    public boolean debugEnabled = false;
    /**
     * Set by statDisable; together with VIP status it makes shouldSkipAd true.
     */
    public boolean disabled = false;
    /**
     * Containers collected for the tracked activity so clearBanners can empty them later; add does
     * not check membership, so the same container can appear twice.
     */
    public List<ViewGroup> containers = new ArrayList<>();

    /**
     * Empties every tracked container, then the given one, then forgets the list; with nothing
     * tracked it returns at once and leaves the given viewGroup untouched, and null entries or a
     * null argument are skipped.
     */
    public final void clearBanners(ViewGroup viewGroup) {
        if (this.containers.isEmpty()) {
            return;
        }
        for (ViewGroup container : this.containers) {
            if (container != null) {
                container.removeAllViews();
            }
        }
        if (viewGroup != null) {
            viewGroup.removeAllViews();
        }
        this.containers.clear();
    }

    /**
     * Sends one UmengUtil event under eventId whose only parameter is state, stored under the key
     * "state".
     */
    public void reportState(Context context, String eventId, String state) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("state", state);
        UmengUtil.umEvent(context, eventId, hashMap);
    }

    /**
     * Shows the rewarded video only when the app is not under review, ads are not skipped,
     * adConfig is set and the device passes the real-user check; otherwise the callback gets OK at
     * once so the caller is not left waiting.
     */
    public final void showRewardAdIfAllowed(Activity activity, IEventStat.IStatEventCallback iStatEventCallback) {
        if (AppConfigManager.getInstance().isReviewing(activity)) {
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

    /**
     * Subclass hook for a banner in viewGroup; statEvent1 calls it after its checks, by default
     * with the screen width and 15% of it.
     */
    public abstract void showBannerAd(Activity activity, String adId, ViewGroup viewGroup, float width, float height);

    // 1: interstitial, 2: full-screen video, 3: rewarded video, 4: a random one of these
    public void showAdByType(Activity activity, int adType, IEventStat.IStatEventCallback iStatEventCallback) {
        // Types are tested from 1 upward; any value outside 1 to 4, such as 0 or 5, shows nothing
        // and only reports OK to a non-null callback.
        if (adType != 1) {
            if (adType != 2) {
                if (adType != 3) {
                    if (adType != 4) {
                        if (iStatEventCallback != null) {
                            iStatEventCallback.onStatOKCb();
                            return;
                        }
                        return;
                    }
                    // Type 4 re-enters this method with MathUtil.randomInt(1, 3) as the type; a
                    // result of 1, 2 or 3 shows that ad, anything else falls to the OK branch.
                    showAdByType(activity, MathUtil.randomInt(1, 3), iStatEventCallback);
                    return;
                }
                showRewardVideoAd(activity, this.adConfig.idRewardVideo(), iStatEventCallback);
                return;
            }
            showFullVideoAd(activity, this.adConfig.idFullVideo(), iStatEventCallback);
            return;
        }
        // This method checks neither review state nor adConfig itself, so callers run those checks
        // before calling it.
        showInterstitialAd(activity, this.adConfig.idInterstitial(), iStatEventCallback);
    }

    /**
     * Subclass hook for an express ad in viewGroup; statEvent5 forwards the optional callback and
     * by default a height of 0.
     */
    public abstract void showExpressAd(Activity activity, String adId, ViewGroup viewGroup, float width, float height, IEventStat.IStatEventCallback iStatEventCallback);

    public abstract void showFullVideoAd(Activity activity, String adId, IEventStat.IStatEventCallback iStatEventCallback);

    public abstract void showInterstitialAd(Activity activity, String adId, IEventStat.IStatEventCallback iStatEventCallback);

    /**
     * Subclass hook for rewarded video, reached from showRewardAdIfAllowed and from type 3 in
     * showAdByType with the caller's callback.
     */
    public abstract void showRewardVideoAd(Activity activity, String adId, IEventStat.IStatEventCallback iStatEventCallback);

    /**
     * True when statDisable turned ads off or UserSysEventProxy reports a VIP user; the gated
     * paths test it next to the review and device checks.
     */
    public boolean shouldSkipAd() {
        return this.disabled || UserSysEventProxy.getInstance().isVip();
    }

    @Override // stark.common.basic.event.IEventStat
    public boolean isReviewing() {
        // Uses the application context from Utils, as no activity is passed here.
        return AppConfigManager.getInstance().isReviewing(Utils.getApp());
    }

    @Override // stark.common.basic.event.IEventStat
    public void enableDebug(boolean enabled) {
        this.debugEnabled = enabled;
    }

    @Override // stark.common.basic.event.IEventStat
    public void statDisable(boolean disabled) {
        // Turning ads off empties the tracked containers at once; turning them back on reloads
        // nothing until the next statEvent1 or statEvent5 call.
        this.disabled = disabled;
        if (disabled) {
            clearBanners(null);
        }
    }

    @Override // stark.common.basic.event.IEventStat
    public void statPage(final Activity activity, int page, final IEventStat.IStatEventCallback iStatEventCallback) {
        // Gates run in order: review state, then skip, config and device, then a config for this
        // page number; each failing gate reports OK to a non-null callback and shows nothing.
        AppConfigManager manager = AppConfigManager.getInstance();
        if (manager.isReviewing(activity)) {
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
        final AppConfigManager.PageFFTConfig pageConfig = manager.getPageFFTConfig(page);
        if (pageConfig == null) {
            if (iStatEventCallback != null) {
                iStatEventCallback.onStatOKCb();
                return;
            }
            return;
        }
        // When checkADState is false this visit gets no ad and the callback gets OK at the end.
        if (pageConfig.checkADState()) {
            final AppConfigManager.CFMConfig cfmConfig = manager.getCFMConfig();
            // Page 0 never asks for confirmation before the ad
            if (cfmConfig.isShowDlg() && page != 0) {
                AppConfigManager.CFMTextConfig textConfig = manager.getCFMTextConfig();
                String vipText = cfmConfig.isShowVIPBtn() ? textConfig.getVipText() : "";
                // The ad and resetState run from ConfirmAdListener when the user confirms; the
                // callback travels with it and is not called here.
                ConfirmAdListener confirmAdListener = new ConfirmAdListener(this, activity, pageConfig, iStatEventCallback);
                FrameLayout layout = DialogUtil.asYNCConfirm(activity, "", textConfig.getContent(), textConfig.getCancelText(), textConfig.getSureText(), vipText, confirmAdListener, new PayClickListener(this, activity));
                // The header image gets full width and a height of four fifths of the screen
                // width, e.g. 864 px on a 1080 px wide screen.
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (ScreenUtils.getScreenWidth() * 4) / 5);
                layout.findViewById(R.id.iv_header).setLayoutParams(layoutParams);
                RelativeLayout relativeLayout = layout.findViewById(R.id.rl_container);
                if (cfmConfig.isShowDlgAd()) {
                    // The dialog ad is a square of four fifths of the screen width minus 20 px,
                    // converted to dp: a 1080 px screen gives 844 px before px2dp.
                    int adSize = SizeUtils.px2dp(((ScreenUtils.getScreenWidth() * 4) / 5) - 20);
                    // The square express ad is requested through EventStatProxy into the dialog's
                    // rl_container.
                    EventStatProxy.getInstance().statEvent5(activity, relativeLayout, adSize, adSize);
                    return;
                }
                return;
            }
            // Without a dialog the ad is shown straight away and the page state is reset right
            // after, in the same order ConfirmAdListener uses.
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
        AppConfigManager manager = AppConfigManager.getInstance();
        // Runs before any check, so it happens even under review or for VIP users.
        manager.c(activity);
        if (manager.isReviewing(activity) || shouldSkipAd() || this.adConfig == null || !DeviceCheckUtil.isRealUserDevice()) {
            return;
        }
        // AFT config 3 governs the launch ad; it is shown with no callback, so nothing waits on
        // it.
        AppConfigManager.AFTConfig aftConfig = manager.getAFTConfig(3);
        if (aftConfig.isADEnable()) {
            showAdByType(activity, aftConfig.getADType(), null);
        }
    }

    @Override // stark.common.basic.event.IEventStat
    public void statEvent1(Activity activity, ViewGroup viewGroup) {
        // Default banner size is the full screen width by 15% of it, e.g. 1080 by 162 on a 1080 px
        // wide screen.
        statEvent1(activity, viewGroup, ScreenUtils.getScreenWidth(), ScreenUtils.getScreenWidth() * 0.15f);
    }

    @Override // stark.common.basic.event.IEventStat
    public void statEvent2(Activity activity) {
        if (AppConfigManager.getInstance().isReviewing(activity)) {
            return;
        }
        // The interstitial gets no callback, so the caller never learns when it closes.
        if (!shouldSkipAd() && this.adConfig != null && DeviceCheckUtil.isRealUserDevice()) {
            showInterstitialAd(activity, this.adConfig.idInterstitial(), null);
        }
    }

    @Override // stark.common.basic.event.IEventStat
    public void statEvent3(Activity activity, IEventStat.IStatEventCallback iStatEventCallback) {
    }

    /**
     * Subclass setup hook that receives the ad config; initAndShow skips it under review.
     */
    public abstract void initAd(Context context, AppConfigManager.ADConfig config);

    @Override // stark.common.basic.event.IEventStat
    public void statEvent5(Activity activity, ViewGroup viewGroup) {
        // Full screen width, height 0 and no callback; the 0 goes to showExpressAd unchanged.
        statEvent5(activity, viewGroup, ScreenUtils.getScreenWidth(), 0.0f, null);
    }

    public void initAndShow(Context context, AppConfigManager.ADConfig config, AdCallback adCallback) {
        // DeviceCheckUtil is initialised even under review; initAd is skipped then, but true is
        // reported back in both cases.
        DeviceCheckUtil.init();
        if (!isReviewing()) {
            initAd(context, config);
        }
        ((SplashActivity.AdInitCallback) adCallback).onInitResult(true);
    }

    @Override // stark.common.basic.event.IEventStat
    public void statEvent1(final Activity activity, final ViewGroup viewGroup, boolean flag) {
        statEvent1(activity, viewGroup, ScreenUtils.getScreenWidth(), ScreenUtils.getScreenWidth() * 0.15f);
    }

    @Override // stark.common.basic.event.IEventStat
    public void statEvent1(Activity activity, ViewGroup viewGroup, float width, float height) {
        // A null container ends the call before any state changes.
        if (viewGroup == null) {
            return;
        }
        AppConfigManager manager = AppConfigManager.getInstance();
        // Banners depend on AFT config 1; failing these checks leaves existing banners in place,
        // while the shouldSkipAd branch below clears them.
        if (manager.isReviewing(activity) || !manager.getAFTConfig(1).isADEnable() || !DeviceCheckUtil.isRealUserDevice()) {
            return;
        }
        if (shouldSkipAd()) {
            clearBanners(viewGroup);
            return;
        }
        // The first activity to get here becomes the tracked one; containers from any other
        // activity are still shown but not tracked, so clearBanners will not empty them.
        if (this.activity == null) {
            this.activity = activity;
        }
        if (this.activity == activity) {
            this.containers.add(viewGroup);
        }
        // The container is recorded before the adConfig check, so it can be tracked even when no
        // banner is loaded.
        AppConfigManager.ADConfig config = this.adConfig;
        if (config == null) {
            return;
        }
        showBannerAd(activity, config.idBanner(), viewGroup, width, height);
    }

    @Override // stark.common.basic.event.IEventStat
    public void statEvent4(Activity activity, IEventStat.IStatEventCallback iStatEventCallback) {
        showRewardAdIfAllowed(activity, iStatEventCallback);
    }

    @Override // stark.common.basic.event.IEventStat
    public void statEvent5(Activity activity, ViewGroup viewGroup, float width, float height) {
        statEvent5(activity, viewGroup, width, height, null);
    }

    @Override // stark.common.basic.event.IEventStat
    public void statEvent5(final Activity activity, final ViewGroup viewGroup, float width, float height, IEventStat.IStatEventCallback iStatEventCallback) {
        AppConfigManager manager = AppConfigManager.getInstance();
        // Express ads depend on AFT config 2.
        if (manager.isReviewing(activity) || !manager.getAFTConfig(2).isADEnable() || !DeviceCheckUtil.isRealUserDevice()) {
            return;
        }
        if (shouldSkipAd()) {
            clearBanners(viewGroup);
            return;
        }
        if (this.activity == null) {
            this.activity = activity;
        }
        // A null container is allowed here, unlike in statEvent1; it is only left out of tracking
        // and still passed to showExpressAd.
        if (this.activity == activity && viewGroup != null) {
            this.containers.add(viewGroup);
        }
        AppConfigManager.ADConfig config = this.adConfig;
        if (config == null) {
            return;
        }
        showExpressAd(activity, config.idExpress(), viewGroup, width, height, iStatEventCallback);
    }

    @Override // stark.common.basic.event.IEventStat
    public void statEvent4(Activity activity, final IEventStat.IStatEventRewardCallback iStatEventRewardCallback) {
        // Reward callbacks take the same path as plain ones, which compiles because the reward
        // callback type is a kind of IStatEventCallback.
        showRewardAdIfAllowed(activity, iStatEventRewardCallback);
    }

    /**
     * Empty marker type; initAndShow casts the one it receives to SplashActivity.AdInitCallback to
     * report the result.
     */
    public interface AdCallback {
    }
}
