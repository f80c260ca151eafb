package flc.ast;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.hpplay.sdk.source.api.LelinkSourceSDK;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import cast.CastManager;
import flc.ast.activity.SearchServiceActivity;
import stark.common.basic.utils.FastClickUtil;

import static org.junit.Assert.assertTrue;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

/** Shared test steps: clean singletons, clicks past the fast-click guard, waits for background jobs, list items, toasts. */
public class TestUtil {

    /** Points utilcode at this test's application and empties the state earlier tests left in static caches and singletons. */
    public static void reset() throws Exception {
        // Utils.init comes first so that the SPUtils calls below resolve against this test's
        // application.
        Utils.init(RuntimeEnvironment.getApplication());
        // Stored preferences would otherwise carry selections and settings from an earlier test
        // into this one.
        SPUtils.getInstance().clear();
        SPUtils.getInstance("screen_rec").clear();
        SPUtils.getInstance("pay_free").clear();
        // With the last click time set to zero, the first click of a test is never refused because
        // of a click in a previous test.
        field(FastClickUtil.class, "sLastTime").set(null, 0L);
        ((List<?>) field(LelinkSourceSDK.class, "mReceivers").get(LelinkSourceSDK.getInstance())).clear();
        // Without this, getPlayingInfo could still return the item an earlier test cast.
        LelinkSourceSDK.getInstance().stopPlay();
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

    /** Clicks past FastClickUtil (which refuses a click within 500 ms of the previous one). */
    public static void click(View view) {
        // Moving the clock forward first puts this click more than 500 ms after the previous one.
        ShadowSystemClock.advanceBy(Duration.ofMillis(600));
        view.performClick();
        // Moving the clock again afterwards lets the next click pass even if it does not go
        // through this helper.
        ShadowSystemClock.advanceBy(Duration.ofMillis(600));
        idleMainLooper();
    }

    /** Taps the row showing {@code text} in the latest dialog (e.g. an XPopup list). */
    public static void tapRow(CharSequence text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(find(dialog.getWindow().getDecorView(), text));
    }

    private static View find(View view, CharSequence text) {
        // Matching is exact and depth-first, so the first matching view in child order wins. If
        // nothing matches, the method returns null and click throws.
        if (view instanceof TextView && text.toString().contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Idles the main looper until {@code done} holds (io threads and sockets run for real). */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        // The wait fails after 10 s, measured in real time because the background threads use the
        // real clock.
        long end = System.nanoTime() + 10_000_000_000L;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.nanoTime() < end);
            // The sleep lets the real io threads make progress before the posted results are run.
            Thread.sleep(10);
            idleMainLooper();
        }
    }

    /** The text of the latest utilcode toast (a custom view). */
    public static String toast() {
        idleMainLooper();
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    public static View item(RecyclerView list, int position) {
        // Measuring with AT_MOST 5000 px lets every row of a short list be laid out. A position
        // that still gets no holder makes findViewHolderForAdapterPosition return null, and the
        // call below then throws.
        int most = View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST);
        list.measure(most, most);
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static Field field(Class<?> c, String name) throws Exception {
        // getDeclaredField only finds fields declared on this exact class, not on its
        // superclasses.
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }
}
