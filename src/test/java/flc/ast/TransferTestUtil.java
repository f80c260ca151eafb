package flc.ast;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import stark.common.basic.utils.FastClickUtil;

import static org.junit.Assert.assertTrue;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

/** Shared steps of the transfer tests: clicks past FastClickUtil, waiting on real threads, list items. */
public class TransferTestUtil {

    /** Points utilcode at this test's application and starts FastClickUtil afresh (both keep an earlier test's state). */
    public static void reset() {
        Utils.init(RuntimeEnvironment.getApplication());
        FastClickUtil.isFastClick();
        ShadowSystemClock.advanceBy(Duration.ofMillis(600));
    }

    /** Clicks past FastClickUtil (which refuses a click within 500 ms of the previous one). */
    public static void click(View view) {
        ShadowSystemClock.advanceBy(Duration.ofMillis(600));
        view.performClick();
        ShadowSystemClock.advanceBy(Duration.ofMillis(600));
        idleMainLooper();
    }

    /** Idles the main looper until {@code done} holds (io threads and sockets run for real). */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(10);
            idleMainLooper();
        }
    }

    public static View item(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 720, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The text of the latest utilcode toast (a custom view). */
    public static String toast() {
        idleMainLooper();
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }
}
