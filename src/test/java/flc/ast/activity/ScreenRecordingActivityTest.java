/*
 * Robolectric tests of the screen-recording screen. Its radio groups write recording settings
 * through SettingManager, and its start button runs a three-second countdown on the main looper
 * before the ScreenRecorder singleton starts. Two tiles open picture and video listings built from
 * media registered with TestMedia. Because the recorder is one shared instance, setUp stops it and
 * drains the main looper before each test; it then installs TestMedia so tests can add media
 * entries.
 */
package flc.ast.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.stark.screenshot.PqMode;
import com.stark.screenshot.RecordState;
import com.stark.screenshot.SettingManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import screenrec.ScreenRecorder;

import flc.ast.TestMedia;
import flc.ast.TestUtil;

import java.time.Duration;

import jbhl.pmtp.sncz.R;

import static flc.ast.TestUtil.click;
import static flc.ast.TestUtil.item;
import static flc.ast.TestUtil.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ScreenRecordingActivityTest {
    /**
     * This is the same singleton the activity drives, and its state field is read directly to see
     * when recording begins.
     */
    private final ScreenRecorder mRecorder = ScreenRecorder.getInstance();

    @Before
    public void setUp() throws Exception {
        TestUtil.reset();
        // The countdown test expects the recorder to be IDLE, so a recording left running by
        // another test is stopped, and the idle runs whatever that posts.
        mRecorder.stop();
        shadowOf(Looper.getMainLooper()).idle();
        TestMedia.install();
    }

    @Test
    public void countdownStartsRecorderAndRadioGroupsSetSettings() {
        // Mute is stored before the activity is built, so the checked voice-off button must come
        // from the saved setting.
        SettingManager.setRecMute(true);
        ScreenRecordingActivity ac = Robolectric.buildActivity(ScreenRecordingActivity.class).setup().get();
        // voice off as the recording tab left it
        assertTrue(((RadioButton) ac.findViewById(R.id.rbVoiceClose)).isChecked());
        click(ac.findViewById(R.id.rbVoiceOpen));
        click(ac.findViewById(R.id.rbHigh));
        assertFalse(SettingManager.getRecMute());
        assertEquals(PqMode.FHD, SettingManager.getPqMode());

        click(ac.findViewById(R.id.flStartOrStop));
        // The countdown shows "3" right after the tap and "2" one simulated second later, with the
        // recorder still IDLE. Two more seconds, three in total, reach RECORDING and change the
        // button label.
        assertEquals("3", ((TextView) ac.findViewById(R.id.tvCountDown)).getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("2", ((TextView) ac.findViewById(R.id.tvCountDown)).getText().toString());
        assertEquals(RecordState.IDLE, mRecorder.state);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(RecordState.RECORDING, mRecorder.state);
        assertEquals("停止录制", ((TextView) ac.findViewById(R.id.tvStartOrStop)).getText().toString());
        // A tap while recording stops at once, with no countdown.
        click(ac.findViewById(R.id.flStartOrStop));
        assertEquals(RecordState.IDLE, mRecorder.state);
        assertEquals("开始录制", ((TextView) ac.findViewById(R.id.tvStartOrStop)).getText().toString());

        click(ac.findViewById(R.id.rbVertical));
        assertTrue(ac.isFinishing());

        // closed while recording: its time display stops updating
        mRecorder.start();
        ActivityController<ScreenRecordingActivity> again = Robolectric.buildActivity(ScreenRecordingActivity.class).setup();
        TextView time = again.get().findViewById(R.id.tvRecordTime);
        // After destroy, the text is cleared and one second passes; if it stays empty, the
        // display's periodic update ended with the activity.
        again.destroy();
        time.setText("");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("", time.getText().toString());
    }

    @Test
    public void allPicturesListAndOpenOneAllVideosEmpty() throws Exception {
        TestMedia.add(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "a.jpg", 10, 0);
        TestMedia.add(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "b.jpg", 10, 0);
        // Read permissions for images and video are granted so both listings can query the media
        // store.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        ScreenRecordingActivity ac = Robolectric.buildActivity(ScreenRecordingActivity.class).setup().get();

        click(ac.findViewById(R.id.flAllPic));
        AllPicVideoActivity pics = Robolectric.buildActivity(AllPicVideoActivity.class, shadowOf(ac).getNextStartedActivity()).setup().get();
        RecyclerView list = pics.findViewById(R.id.rvList);
        // Loading is awaited with waitFor. The first row opens b.jpg, the image added second, as
        // an ACTION_VIEW intent of type image/jpeg.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        click(item(list, 0));
        Intent open = shadowOf(pics).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("image/jpeg", open.getType());
        assertTrue(open.getData().toString().endsWith("b.jpg"));

        // No video was added, so the video listing shows tvNotData and hides its list.
        click(ac.findViewById(R.id.flAllVideo));
        AllPicVideoActivity videos = Robolectric.buildActivity(AllPicVideoActivity.class, shadowOf(ac).getNextStartedActivity()).setup().get();
        TextView empty = videos.findViewById(R.id.tvNotData);
        waitFor(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, videos.findViewById(R.id.rvList).getVisibility());
    }
}
