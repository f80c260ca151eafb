/*
 * Robolectric tests of the orientation tab. A list of seven picks and a start button force the
 * picked orientation on the home activity until start is tapped again. A detail settings screen
 * saves a button colour and layout to SPUtils, and the tab's list shows them once the home
 * activity resumes. setUp opens the tab and takes the OrientationFragment's view from the fragment
 * manager, and every test reads its views from that.
 */
package flc.ast.fragment;

import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import flc.ast.HomeActivity;
import flc.ast.TestUtil;
import flc.ast.activity.DetailSettingActivity;
import flc.ast.adapter.ScreenOrientationAdapter;

import jbhl.pmtp.sncz.R;

import static flc.ast.TestUtil.click;
import static flc.ast.TestUtil.item;
import static flc.ast.TestUtil.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OrientationFragmentTest {
    /**
     * The controller is kept so a test can pause and resume the home activity.
     */
    private ActivityController<HomeActivity> mHome;
    private View mView;

    @Before
    public void setUp() throws Exception {
        TestUtil.reset();
        mHome = Robolectric.buildActivity(HomeActivity.class).setup();
        click(mHome.get().findViewById(R.id.tvTabOrientation));
        // If no OrientationFragment is attached, mView stays null and list() throws.
        for (Fragment f : mHome.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof OrientationFragment) mView = f.getView();
        }
    }

    private RecyclerView list() {
        return mView.findViewById(R.id.rvList);
    }

    @Test
    public void forcesThePickedOrientationAndShowsTheSavedButtonSettings() {
        HomeActivity home = mHome.get();
        // With pick 3 chosen, start forces landscape and switches the label; a second tap returns
        // the orientation to unspecified and restores the label.
        click(item(list(), 3));
        click(mView.findViewById(R.id.tvStart));
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, home.getRequestedOrientation());
        assertEquals("结束", ((TextView) mView.findViewById(R.id.tvStart)).getText().toString());
        click(mView.findViewById(R.id.tvStart));
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, home.getRequestedOrientation());
        assertEquals("开始", ((TextView) mView.findViewById(R.id.tvStart)).getText().toString());

        click(mView.findViewById(R.id.ivDetailSetting));
        DetailSettingActivity detail = Robolectric.buildActivity(DetailSettingActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        // Picks the second colour and the fifth layout cell, which are saved as "#FF4444" and 4;
        // saving shows a toast and finishes the detail screen.
        click(item(detail.findViewById(R.id.rvSecondary), 1));
        click(item(detail.findViewById(R.id.rvTertiary), 4));
        click(detail.findViewById(R.id.tvSave));
        assertEquals("保存成功", toast());
        assertTrue(detail.isFinishing());
        assertEquals("#FF4444", SPUtils.getInstance().getString("button_color", ""));
        assertEquals(4, SPUtils.getInstance().getInt("button_layout", -1));

        // After pause and resume, the adapter holds the saved colour, and the select icon marks
        // row 4, the saved layout, not row 3, the orientation picked earlier.
        mHome.pause().resume();
        ScreenOrientationAdapter adapter = (ScreenOrientationAdapter) list().getAdapter();
        assertEquals("#FF4444", adapter.strokeColor);
        assertEquals(View.VISIBLE, item(list(), 4).findViewById(R.id.selectIcon).getVisibility());
        assertEquals(View.INVISIBLE, item(list(), 3).findViewById(R.id.selectIcon).getVisibility());

        // a pick in the button-layout grid is what is saved
        click(mView.findViewById(R.id.ivDetailSetting));
        detail = Robolectric.buildActivity(DetailSettingActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        // A pick in the primary grid replaces the saved layout, so 2 is stored.
        click(item(detail.findViewById(R.id.rvPrimary), 2));
        click(detail.findViewById(R.id.tvSave));
        assertEquals(2, SPUtils.getInstance().getInt("button_layout", -1));
    }

    @Test
    public void eachOfTheSevenPicksForcesItsOrientation() {
        // The expected orientation for each list index; index 6 also gives landscape, as index 3
        // does.
        int[] expected = {ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT,
                ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT, ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE,
                ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE, ActivityInfo.SCREEN_ORIENTATION_BEHIND,
                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE};
        // Start is tapped first, so each later pick applies at once; the assertion message names
        // the index that failed.
        click(mView.findViewById(R.id.tvStart));
        for (int i = expected.length - 1; i >= 0; i--) {
            click(item(list(), i));
            assertEquals("pick " + i, expected[i], mHome.get().getRequestedOrientation());
        }
    }
}
