// Stand-in for the stark ad-config server: answers with ads configured and the app not under review.
package stark.common.core.appconfig;

import android.app.Activity;
import android.content.Context;

public class AppConfigManager {
    private static final AppConfigManager sInstance = new AppConfigManager();
    private final ADConfig mAdConfig = new ADConfig();

    public static AppConfigManager getInstance() {
        return sInstance;
    }

    public ADConfig getAdConfig() {
        return mAdConfig;
    }

    public void c(Activity activity) {}

    public boolean isReviewing(Context context) {
        return false;
    }

    public AFTConfig getAFTConfig(int type) {
        return new AFTConfig();
    }

    public CFMConfig getCFMConfig() {
        return new CFMConfig();
    }

    public CFMTextConfig getCFMTextConfig() {
        return new CFMTextConfig();
    }

    public PageFFTConfig getPageFFTConfig(int page) {
        return new PageFFTConfig();
    }

    public static class ADConfig {
        public String idRewardVideo() { return "reward_video"; }
        public String idFullVideo() { return "full_video"; }
        public String idInterstitial() { return "interstitial"; }
        public String idBanner() { return "banner"; }
        public String idExpress() { return "express"; }
    }

    public static class AFTConfig {
        public boolean isADEnable() { return true; }
        public int getADType() { return 1; }
    }

    public static class PageFFTConfig {
        public int getADType() { return 1; }
        public void resetState() {}
        public boolean checkADState() { return true; }
    }

    public static class CFMConfig {
        public boolean isShowDlg() { return false; }
        public boolean isShowVIPBtn() { return false; }
        public boolean isShowDlgAd() { return false; }
    }

    public static class CFMTextConfig {
        public String getVipText() { return "开通会员"; }
        public String getContent() { return "观看广告后使用"; }
        public String getCancelText() { return "取消"; }
        public String getSureText() { return "确定"; }
    }
}
