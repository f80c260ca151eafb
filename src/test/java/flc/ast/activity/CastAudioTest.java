/*
 * Covers audio casting from the home screen. A receiver is connected, audio rows are put into the
 * media store, one is picked in SelAudioActivity, and the cast screen must hand it to the Lelink
 * SDK as audio. It must also drive a local player whose time, seek and pause controls follow the
 * shadow clock. The second test walks the guard rails: the empty-list hint, a toast when nothing
 * is picked, and a jump to the device search when no receiver is connected.
 */
package flc.ast.activity;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.UriUtils;
import com.hpplay.sdk.source.api.LelinkPlayerInfo;
import com.hpplay.sdk.source.api.LelinkSourceSDK;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.time.Duration;

import flc.ast.HomeActivity;
import flc.ast.TestMedia;
import flc.ast.TestUtil;
import jbhl.pmtp.sncz.R;

import static flc.ast.TestUtil.click;
import static flc.ast.TestUtil.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CastAudioTest {

    @Before
    public void setUp() throws Exception {
        TestUtil.reset();
        TestMedia.install();
    }

    /**
     * Opens the picker the way a user does, then waits until the async media query settles on
     * either the empty hint or at least one row, so callers always get a finished list.
     */
    private static SelAudioActivity openFromHome() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        click(home.findViewById(R.id.ivCastAudio));
        SelAudioActivity sel = Robolectric.buildActivity(SelAudioActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        RecyclerView rv = sel.findViewById(R.id.rvList);
        TestUtil.waitFor(() -> sel.findViewById(R.id.tvNotData).getVisibility() == View.VISIBLE || rv.getChildCount() > 0);
        return sel;
    }

    private static String text(CastAudioActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void castsPickedAudioAndPlaysItHere() throws Exception {
        // reset() cleared the connected device, so this connection is what lets the cast go
        // straight to the player instead of the device search.
        TestUtil.connect("客厅电视");
        TestMedia.add(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, "a.mp3", 100, 5000);
        File song = TestMedia.add(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, "b.mp3", 100, 10000);
        // Gives ShadowMediaPlayer a 10000 ms duration for b.mp3. Without it the shadow player has
        // no length for the seek bar max and the time text checked below.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(song.getPath()), new ShadowMediaPlayer.MediaInfo(10000, 0));
        SelAudioActivity sel = openFromHome();
        RecyclerView rv = sel.findViewById(R.id.rvList);
        assertEquals(2, rv.getAdapter().getItemCount());
        // b.mp3 is expected in the first row, so the tap below selects it and not a.mp3.
        assertEquals("b.mp3", ((TextView) rv.getChildAt(0).findViewById(R.id.tvName)).getText().toString());
        click(rv.getChildAt(0));
        assertTrue(rv.getChildAt(0).findViewById(R.id.ivSelector).isSelected());

        click(sel.findViewById(R.id.ivCast));
        Intent intent = shadowOf(sel).getNextStartedActivity();
        assertEquals(CastAudioActivity.class.getName(), intent.getComponent().getClassName());
        CastAudioActivity cast = Robolectric.buildActivity(CastAudioActivity.class, intent).setup().get();
        LelinkPlayerInfo playing = LelinkSourceSDK.getInstance().getPlayingInfo();
        assertEquals(LelinkPlayerInfo.TYPE_AUDIO, playing.getType());
        assertEquals(UriUtils.file2Uri(song), playing.getLocalUri());
        assertEquals("当前设备：客厅电视", text(cast, R.id.tvName));

        // Advancing 1100 ms lets the screen's periodic update pass the one-second mark, giving a
        // text of the form 00:01/00:10: elapsed time over the 10-second length.
        shadowOf(cast.getMainLooper()).idleFor(Duration.ofMillis(1100));
        View play = cast.findViewById(R.id.ivPlay);
        assertTrue(play.isSelected());
        assertTrue(text(cast, R.id.tvDuration), text(cast, R.id.tvDuration).matches("\\d\\d:01/\\d\\d:10"));

        SeekBar seek = cast.findViewById(R.id.sbProgress);
        // The seek bar's max is the duration in milliseconds. Progress 2000 is therefore 2
        // seconds, and the text must then read 00:02 out of 00:10.
        assertEquals(10000, seek.getMax());
        shadowOf(seek).getOnSeekBarChangeListener().onProgressChanged(seek, 2000, true);
        shadowOf(cast.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(text(cast, R.id.tvDuration), text(cast, R.id.tvDuration).matches("\\d\\d:02/\\d\\d:10"));

        // Each click flips the selected state, pausing and then resuming.
        click(play);
        assertFalse(play.isSelected());
        click(play);
        assertTrue(play.isSelected());

        // Ending the cast must stop the SDK's playback, leaving no playing info, and close the
        // screen.
        click(cast.findViewById(R.id.tvEndCast));
        assertNull(LelinkSourceSDK.getInstance().getPlayingInfo());
        assertTrue(cast.isFinishing());
    }

    @Test
    public void noAudioNoSelectionOrNoTv() throws Exception {
        SelAudioActivity sel = openFromHome();
        assertEquals(View.VISIBLE, sel.findViewById(R.id.tvNotData).getVisibility());
        assertEquals(View.GONE, sel.findViewById(R.id.rvList).getVisibility());

        // With no audio the list is hidden. One file is then added and the screen reopened, so the
        // later steps have a row to pick.
        TestMedia.add(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, "a.mp3", 100, 3000);
        sel = openFromHome();
        click(sel.findViewById(R.id.ivCast));
        // Casting with nothing picked only shows the hint toast and starts no screen.
        assertEquals("请先选择音频文件", toast());
        assertNull(shadowOf(sel).getNextStartedActivity());

        click(((RecyclerView) sel.findViewById(R.id.rvList)).getChildAt(0));
        click(sel.findViewById(R.id.ivCast));
        // With a row picked but no receiver connected, casting opens the device search instead of
        // the player.
        assertEquals(SearchServiceActivity.class.getName(), shadowOf(sel).getNextStartedActivity().getComponent().getClassName());
    }
}
