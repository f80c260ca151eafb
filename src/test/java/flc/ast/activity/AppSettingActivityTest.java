/*
 * Drives the per-app orientation screen through Robolectric. Two fake packages are installed
 * before each test, the screen is opened from the home orientation tab, and the test waits for the
 * background load to list both. Picking an orientation for one app is checked by opening a fresh
 * screen and reading each row's icon. The choice must outlive the activity that made it, while the
 * other app keeps its own icon.
 */
package flc.ast.activity;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import flc.ast.HomeActivity;
import flc.ast.TestUtil;
import flc.ast.adapter.ScreenAppAdapter;

import jbhl.pmtp.sncz.R;

import static flc.ast.TestUtil.click;
import static flc.ast.TestUtil.item;
import static flc.ast.TestUtil.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppSettingActivityTest {

    @Before
    public void setUp() throws Exception {
        TestUtil.reset();
        for (String name : new String[]{"com.example.game", "com.example.reader"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = name;
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = name;
            // substring(12) drops the 12-character "com.example." prefix, so the labels shown are
            // "game" and "reader".
            info.applicationInfo.nonLocalizedLabel = name.substring(12);
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        }
    }

    /**
     * Linear search of the adapter by package name. It returns -1 while the app is not loaded yet,
     * which lets the wait below poll on it.
     */
    private static int position(RecyclerView list, String name) {
        ScreenAppAdapter adapter = (ScreenAppAdapter) list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (adapter.getItem(i).getPackageName().equals(name)) return i;
        }
        return -1;
    }

    @Test
    public void listsInstalledAppsAndKeepsTheOrientationPickedForOne() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        click(home.findViewById(R.id.tvTabOrientation));
        click(home.findViewById(R.id.ivAppSetting));
        AppSettingActivity ac = Robolectric.buildActivity(AppSettingActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        RecyclerView list = ac.findViewById(R.id.rvList);
        // The app list fills in asynchronously, so both packages must be present before any
        // position is read.
        waitFor(() -> position(list, "com.example.reader") >= 0 && position(list, "com.example.game") >= 0);
        int game = position(list, "com.example.game");
        assertEquals("game", ((TextView) item(list, game).findViewById(R.id.title)).getText().toString());

        click(item(list, game));
        RecyclerView popupList = ShadowDialog.getLatestDialog().findViewById(R.id.rvList);
        // The orientation popup offers 7 choices and index 4 is picked. Afterwards a new screen
        // must show afxhp on the game row, while the reader row still shows abzd.
        assertEquals(7, popupList.getAdapter().getItemCount());
        click(item(popupList, 4));

        // A new instance built without the starting intent, so its rows can only reflect what the
        // earlier pick stored.
        ac = Robolectric.buildActivity(AppSettingActivity.class).setup().get();
        RecyclerView again = ac.findViewById(R.id.rvList);
        ImageView icon = item(again, position(again, "com.example.game")).findViewById(R.id.orientationIcon);
        assertEquals(R.drawable.afxhp, shadowOf(icon.getDrawable()).getCreatedFromResId());
        icon = item(again, position(again, "com.example.reader")).findViewById(R.id.orientationIcon);
        assertEquals(R.drawable.abzd, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }
}
