package flc.ast;

import android.os.Looper;
import android.view.View;

import com.hpplay.sdk.source.api.LelinkSourceSDK;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import cast.CastManager;
import flc.ast.activity.SearchServiceActivity;
import stark.common.basic.utils.FastClickUtil;

import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

/** Shared by the cast tests: clean singletons, clicks past the fast-click guard, waits for background jobs. */
public class CastTestUtil {

    /** Empties the Lelink network, disconnects CastManager and clears the static click/selection state. */
    public static void reset() throws Exception {
        ((List<?>) field(LelinkSourceSDK.class, "mReceivers").get(LelinkSourceSDK.getInstance())).clear();
        LelinkSourceSDK.getInstance().stopPlay();
        field(FastClickUtil.class, "sLastTime").set(null, 0L);
        CastManager.getInstance().connectedDevice = null;
        CastManager.getInstance().managerListener = null;
        SearchServiceActivity.mDeviceName = null;
    }

    /** A receiver named {@code name}, connected through the SDK as SearchServiceActivity does it. */
    public static LelinkServiceInfo connect(String name) {
        LelinkServiceInfo tv = new LelinkServiceInfo(name);
        CastManager.getInstance().lelinkPlayer.connect(tv);
        idleMainLooper();
        return tv;
    }

    public static void click(View v) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        v.performClick();
        idleMainLooper();
    }

    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            idleMainLooper();
        }
        if (!done.getAsBoolean()) throw new AssertionError("timed out");
    }

    private static Field field(Class<?> c, String name) throws Exception {
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }
}
