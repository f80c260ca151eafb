/*
 * Launch screen that initialises ads with the app's ad config, then opens HomeActivity and
 * finishes itself.
 */
package flc.ast;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.ads.AdManager;
import app.ads.BaseAdManager;

import stark.common.basic.event.EventStatProxy;
import stark.common.core.appconfig.AppConfigManager;

public class SplashActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdManager adManager = new AdManager();
        // The same AdManager instance also receives event statistics.
        EventStatProxy.getInstance().setEventStat(adManager);
        adManager.initAndShow(this, AppConfigManager.getInstance().getAdConfig(), new AdInitCallback());
    }

    public class AdInitCallback implements BaseAdManager.AdCallback {
        /**
         * Runs on success and failure alike, so the ok flag never blocks the move to HomeActivity.
         */
        public void onInitResult(boolean ok) {
            startActivity(new Intent(SplashActivity.this, HomeActivity.class));
            finish();
        }
    }
}
