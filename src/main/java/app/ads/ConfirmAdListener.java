/*
 * Confirm handler for the ad dialog that statPage builds. It keeps the manager, activity, page
 * config and caller callback. On confirm it shows the page's ad type and then resets that page's
 * state, the same two steps statPage takes when no dialog is used.
 */
package app.ads;

import android.app.Activity;

import com.lxj.xpopup.interfaces.OnConfirmListener;

import stark.common.basic.event.IEventStat;
import stark.common.core.appconfig.AppConfigManager;

public class ConfirmAdListener implements OnConfirmListener {
    public final Activity activity;
    public final IEventStat.IStatEventCallback callback;
    public final AppConfigManager.PageFFTConfig config;
    public final BaseAdManager manager;

    public ConfirmAdListener(BaseAdManager baseAdManager, Activity activity, AppConfigManager.PageFFTConfig pageFFTConfig, IEventStat.IStatEventCallback iStatEventCallback) {
        this.manager = baseAdManager;
        this.activity = activity;
        this.config = pageFFTConfig;
        this.callback = iStatEventCallback;
    }

    @Override // com.lxj.xpopup.interfaces.OnConfirmListener
    public void onConfirm() {
        this.manager.showAdByType(this.activity, this.config.getADType(), this.callback);
        this.config.resetState();
    }
}
