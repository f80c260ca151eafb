/*
 * Robolectric tests of the device search screen, which lists cast receivers known to
 * LelinkSourceSDK and connects to them through the CastManager singleton. Receivers are added to
 * the SDK before the screen opens. Tapping a row toggles the connection, and the state label
 * follows CastManager.connectedDevice. Further tests cover a search that finds nothing and a
 * receiver that was connected before the screen opened.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hpplay.sdk.source.api.LelinkSourceSDK;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cast.CastManager;
import flc.ast.HomeActivity;
import flc.ast.TestUtil;
import jbhl.pmtp.sncz.R;

import static flc.ast.TestUtil.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

@RunWith(RobolectricTestRunner.class)
public class SearchServiceActivityTest {

    @Before
    public void setUp() throws Exception {
        TestUtil.reset();
    }

    /**
     * Asserts that the home connect icon targets the search screen before building it from that
     * intent.
     */
    private static SearchServiceActivity openFromHome() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        click(home.findViewById(R.id.ivConnect));
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(SearchServiceActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(SearchServiceActivity.class, intent).setup().get();
    }

    private static int shown(SearchServiceActivity a, int id) {
        return a.findViewById(id).getVisibility();
    }

    @Test
    public void findsConnectsDisconnectsAndSearchesAgain() {
        // The reference is kept so assertSame can show that connecting stores this same object.
        LelinkServiceInfo tv = new LelinkServiceInfo("客厅电视");
        LelinkSourceSDK.getInstance().addReceiver(tv);
        LelinkSourceSDK.getInstance().addReceiver(new LelinkServiceInfo("卧室电视"));
        SearchServiceActivity a = openFromHome();
        TextView state = a.findViewById(R.id.tvConnectState);
        assertEquals("未连接设备", state.getText().toString());
        RecyclerView rv = a.findViewById(R.id.rvDevice);
        // Receivers added before opening are already listed after setup, in the order they were
        // added, with the searching indicator hidden.
        assertEquals(View.GONE, shown(a, R.id.llSearching));
        assertEquals(View.VISIBLE, shown(a, R.id.rvDevice));
        assertEquals(2, rv.getAdapter().getItemCount());
        assertEquals("客厅电视", ((TextView) rv.getChildAt(0).findViewById(R.id.name)).getText().toString());

        // The first tap on a row connects to it and a second tap on the same row disconnects.
        click(rv.getChildAt(0));
        assertSame(tv, CastManager.getInstance().connectedDevice);
        assertEquals("已连接：客厅电视", state.getText().toString());

        click(rv.getChildAt(0));
        assertNull(CastManager.getInstance().connectedDevice);
        assertEquals("未连接设备", state.getText().toString());

        // A receiver added after the list is built appears only after a new search. The one-second
        // idle runs pending work before the search-again button is pressed.
        LelinkSourceSDK.getInstance().addReceiver(new LelinkServiceInfo("书房电视"));
        shadowOf(a.getMainLooper()).idleFor(Duration.ofSeconds(1));
        a.findViewById(R.id.ivCastScreenSuccessAgain).performClick();
        // The searching indicator shows right after the press, and idling the main looper
        // completes the search with all three receivers listed.
        assertEquals(View.VISIBLE, shown(a, R.id.llSearching));
        idleMainLooper();
        assertEquals(View.GONE, shown(a, R.id.llSearching));
        assertEquals(3, rv.getAdapter().getItemCount());
    }

    @Test
    public void noReceiverShowsEmptyState() {
        // With no receivers in the SDK, the finished search shows the empty view and the
        // search-again button and hides the list.
        SearchServiceActivity a = openFromHome();
        idleMainLooper();
        assertEquals(View.GONE, shown(a, R.id.llSearching));
        assertEquals(View.VISIBLE, shown(a, R.id.llSearchEmpty));
        assertEquals(View.GONE, shown(a, R.id.rvDevice));
        assertEquals(View.VISIBLE, shown(a, R.id.ivCastScreenSuccessAgain));
    }

    @Test
    public void connectedReceiverIsListedWithoutSearching() {
        LelinkServiceInfo tv = TestUtil.connect("客厅电视");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertEquals("已连接：客厅电视", ((TextView) home.findViewById(R.id.tvConnectState)).getText().toString());
        // Built without the home intent; after idling, the list holds exactly one row, and
        // CastManager still holds the very object returned by connect.
        SearchServiceActivity a = Robolectric.buildActivity(SearchServiceActivity.class).setup().get();
        idleMainLooper();
        RecyclerView rv = a.findViewById(R.id.rvDevice);
        assertEquals(View.GONE, shown(a, R.id.llSearching));
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals("已连接：客厅电视", ((TextView) a.findViewById(R.id.tvConnectState)).getText().toString());
        assertSame(tv, CastManager.getInstance().connectedDevice);
    }
}
