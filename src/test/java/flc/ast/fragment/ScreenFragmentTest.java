/*
 * Drives the home screen's screen-recording tab under Robolectric. Choosing picker rows updates
 * SettingManager and the tab's labels. Starting a recording runs a timer that advances only as the
 * main looper is idled. A stop before five seconds is refused with a toast, and a later stop
 * inserts a video row into MediaStore. Choosing landscape starts ScreenRecordingActivity.
 * ScreenRecorder is a shared singleton, so each test begins by resetting it.
 */
package flc.ast.fragment;

import android.content.ContentValues;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import com.stark.screenshot.PqMode;
import com.stark.screenshot.RecordState;
import com.stark.screenshot.SettingManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowContentResolver;

import screenrec.ScreenRecorder;

import flc.ast.HomeActivity;
import flc.ast.TestUtil;
import flc.ast.activity.ScreenRecordingActivity;

import java.time.Duration;
import java.util.List;

import jbhl.pmtp.sncz.R;

import static flc.ast.TestUtil.click;
import static flc.ast.TestUtil.tapRow;
import static flc.ast.TestUtil.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ScreenFragmentTest {
    /**
     * getInstance returns one recorder for the whole process, so its state and listeners outlive
     * each test's activity.
     */
    private final ScreenRecorder mRecorder = ScreenRecorder.getInstance();

    @Before
    public void setUp() throws Exception {
        // Clears TestUtil state and stops any recording a previous test left running. The main
        // looper is then idled so callbacks posted by that stop run before this test starts.
        TestUtil.reset();
        mRecorder.stop();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Throws ClassCastException if the id names a view that is not a TextView.
     */
    private static String text(HomeActivity home, int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    @Test
    public void pickersSetTheRecorderAndStartStopRecordsIntoMovies() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        click(home.findViewById(R.id.tvTabScreen));
        click(home.findViewById(R.id.tvVoice));
        tapRow("关闭");
        click(home.findViewById(R.id.tvClarity));
        tapRow("超清");
        click(home.findViewById(R.id.tvFloat));
        tapRow("开启");
        // Voice set to "关闭" must turn mute on, and clarity "超清" must map to PqMode.FHD.
        assertTrue(SettingManager.getRecMute());
        assertEquals(PqMode.FHD, SettingManager.getPqMode());
        assertEquals("关闭 超清 开启", text(home, R.id.tvVoice) + " " + text(home, R.id.tvClarity) + " " + text(home, R.id.tvFloat));

        click(home.findViewById(R.id.tvRecordState));
        assertEquals(RecordState.RECORDING, mRecorder.state);
        // Moves Robolectric's clock forward three seconds and runs the timer posts due in that
        // time, so the label reads 00:00:03.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("00:00:03", text(home, R.id.tvRecordTime));
        assertEquals(View.VISIBLE, home.findViewById(R.id.tvEndRecord).getVisibility());
        // Captured while still recording, because the inserted display name is compared with this
        // file's name after the stop.
        String output = mRecorder.outputPath;

        // under 5 s the stop is refused
        click(home.findViewById(R.id.tvEndRecord));
        assertEquals("录制时间不能少于5秒", toast());
        assertEquals(RecordState.RECORDING, mRecorder.state);

        // 3 s plus 2 s gives 5 s, which meets the minimum, so this stop is accepted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        click(home.findViewById(R.id.tvEndRecord));
        assertEquals(RecordState.IDLE, mRecorder.state);
        assertEquals("录制成功，已保存到相册", toast());
        assertEquals(View.VISIBLE, home.findViewById(R.id.tvRecordState).getVisibility());
        List<ShadowContentResolver.InsertStatement> inserts = shadowOf(home.getContentResolver()).getInsertStatements();
        // (fragments of earlier tests' activities may still listen to the recorder and copy too)
        ShadowContentResolver.InsertStatement insert = inserts.get(inserts.size() - 1);
        // The saved recording must be inserted as a video under Movies, named after its output
        // file (for example /a/b/rec.mp4 gives rec.mp4).
        assertEquals(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, insert.getUri());
        ContentValues values = insert.getContentValues();
        assertEquals(new java.io.File(output).getName(), values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
        assertEquals("Movies", values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH));

        // landscape opens the landscape recorder
        click(home.findViewById(R.id.tvOrientation));
        tapRow("横屏");
        assertTrue(SettingManager.getIsLandscape());
        assertEquals("横屏", text(home, R.id.tvOrientation));
        // getNextStartedActivity returns the intent of the activity started after landscape is
        // chosen.
        assertEquals(ScreenRecordingActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
