/*
 * Robolectric tests of the mirror tab on the home screen, reached through the splash screen. An
 * AdManager created here is registered for event stats and initialised with the app's ad config,
 * and it logs each ad request in its requests list. The tests check that the explain icon and the
 * start button open their screens, and count the banner and express requests. They also check that
 * a paid action runs once for free and then asks for payment. Used free time is kept per key, so
 * it still applies after the home screen is built again.
 */
package flc.ast.fragment;

import android.content.Intent;
import android.provider.Settings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ads.AdManager;

import flc.ast.HomeActivity;
import flc.ast.SplashActivity;
import flc.ast.TestUtil;
import flc.ast.activity.CastExplainActivity;
import flc.ast.activity.StartTransferActivity;

import java.util.Collections;

import jbhl.pmtp.sncz.R;

import stark.common.basic.event.EventStatProxy;
import stark.common.core.appconfig.AppConfigManager;

import static flc.ast.TestUtil.click;
import static flc.ast.TestUtil.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

@RunWith(RobolectricTestRunner.class)
public class MirrorFragmentTest {
    private AdManager mAds;

    @Before
    public void setUp() throws Exception {
        TestUtil.reset();
    }

    /** The start as SplashActivity makes it, with our own ad stand-in registered the way it does. */
    private HomeActivity start() {
        // The intent the splash starts during setup is dropped, so the next one read is the one
        // started through AdInitCallback.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(splash).getNextStartedActivity();
        mAds = new AdManager();
        EventStatProxy.getInstance().setEventStat(mAds);
        // splash.new creates the inner callback bound to this splash instance.
        mAds.initAndShow(splash, AppConfigManager.getInstance().getAdConfig(), splash.new AdInitCallback());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        click(home.findViewById(R.id.tvTabMirror));
        return home;
    }

    @Test
    public void startOpensCastSettingsAndExplainOpensExplain() {
        HomeActivity home = start();
        click(home.findViewById(R.id.ivExplain));
        Intent explain = shadowOf(home).getNextStartedActivity();
        assertEquals(CastExplainActivity.class.getName(), explain.getComponent().getClassName());
        Robolectric.buildActivity(CastExplainActivity.class, explain).setup();
        // With the explain screen set up, the start button opens the system cast settings.
        click(home.findViewById(R.id.tvStartMirror));
        assertEquals(Settings.ACTION_CAST_SETTINGS, shadowOf(home).getNextStartedActivity().getAction());
    }

    @Test
    public void adsShownAndPaidActionRunsItsFreeTimeThenAsksForPayment() {
        HomeActivity home = start();
        // banner + express of MirrorFragment and ScreenFragment, express of TransferFragment
        assertEquals(2, Collections.frequency(mAds.requests, "banner:banner"));
        assertEquals(3, Collections.frequency(mAds.requests, "express:express"));
        // The first start runs free and opens cast settings; the second starts nothing and shows
        // the payment toast.
        click(home.findViewById(R.id.tvStartMirror));
        assertEquals(Settings.ACTION_CAST_SETTINGS, shadowOf(home).getNextStartedActivity().getAction());
        click(home.findViewById(R.id.tvStartMirror));
        assertNull(shadowOf(home).getNextStartedActivity());
        assertEquals("需要付费后使用", toast());

        // the used free time is kept per key: after a restart the mirror still asks, the transfer still runs
        home = start();
        click(home.findViewById(R.id.tvStartMirror));
        assertNull(shadowOf(home).getNextStartedActivity());
        click(home.findViewById(R.id.tvTabTransfer));
        // The transfer start step uses a different key, so it still opens the start-transfer
        // screen.
        click(home.findViewById(R.id.ivStartStep));
        assertEquals(StartTransferActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        idleMainLooper();
    }
}
