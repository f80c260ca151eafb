/*
 * Checks that the splash screen starts HomeActivity and then finishes. It also checks that
 * HomeActivity holds five fragments in a fixed tab order, with the first shown and its tab
 * selected. Finally, it clicks each tab from last to first and checks after every click that
 * exactly that fragment is visible and exactly that tab is selected.
 */
package flc.ast;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.MirrorFragment;
import flc.ast.fragment.OrientationFragment;
import flc.ast.fragment.ScreenFragment;
import flc.ast.fragment.TransferFragment;
import jbhl.pmtp.sncz.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() throws Exception {
        // Runs before each test, so state left by one test does not leak into the next.
        TestUtil.reset();
    }

    @Test
    public void splashOpensHomeWithFiveTabs() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Lets queued main-thread work run so the splash screen has started its next activity.
        idleMainLooper();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        List<Fragment> fragments = home.getSupportFragmentManager().getFragments();
        Class<?>[] tabs = {HomeFragment.class, MirrorFragment.class, ScreenFragment.class, OrientationFragment.class, TransferFragment.class};
        int[] ids = {R.id.tvTabHome, R.id.tvTabMirror, R.id.tvTabScreen, R.id.tvTabOrientation, R.id.tvTabTransfer};
        // All five fragments are present at once; tab switches change visibility, not the fragment
        // list.
        assertEquals(5, fragments.size());
        assertTrue(fragments.get(0).isVisible() && home.findViewById(ids[0]).isSelected());
        // Going from last to first makes the first click move away from the initially selected tab
        // 0, so every click changes the selection.
        for (int i = ids.length - 1; i >= 0; i--) {
            TestUtil.click(home.findViewById(ids[i]));
            for (int j = 0; j < ids.length; j++) {
                // The fragment order must stay fixed after each switch, so fragments.get(j) always
                // matches tabs[j].
                assertEquals(tabs[j], fragments.get(j).getClass());
                assertEquals(i == j, fragments.get(j).isVisible());
                assertEquals(i == j, home.findViewById(ids[j]).isSelected());
            }
        }
    }
}
