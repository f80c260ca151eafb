package flc.ast;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import stark.common.basic.utils.FastClickUtil;

import static org.junit.Assert.assertTrue;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

/** Shared steps of the mirror, recording and orientation tests. */
public class ScreenTestUtil {

    /** Points utilcode at this test's application and empties the preferences earlier tests left in its cache. */
    public static void reset() {
        Utils.init(RuntimeEnvironment.getApplication());
        SPUtils.getInstance().clear();
        SPUtils.getInstance("screen_rec").clear();
        SPUtils.getInstance("pay_free").clear();
        FastClickUtil.isFastClick();
        ShadowSystemClock.advanceBy(Duration.ofMillis(600));
    }

    public static void click(View view) {
        view.performClick();
        ShadowSystemClock.advanceBy(Duration.ofMillis(600));
        idleMainLooper();
    }

    /** Taps the row showing {@code text} in the latest dialog (an XPopup list). */
    public static void tapRow(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(find(dialog.getWindow().getDecorView(), text));
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Idles the main looper until {@code done} holds (RxUtil's jobs run on an io thread). */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.nanoTime() + 10_000_000_000L;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.nanoTime() < end);
            Thread.sleep(10);
            idleMainLooper();
        }
    }

    public static String toast() {
        idleMainLooper();
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    public static View item(RecyclerView list, int position) {
        int most = View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST);
        list.measure(most, most);
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
