/*
 * Casts pictures and video chosen through the system content picker. A click on a home cast entry
 * must ask for ACTION_GET_CONTENT with the right MIME type, and the test answers with file URIs.
 * The result screen the app then starts must hand the first item to the Lelink SDK. The picture
 * screen casts whichever banner page is showing, and both result screens stop playback and close
 * on the end button. Without a connected receiver, both entries open the device search instead.
 */
package flc.ast.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.UriUtils;
import com.hpplay.sdk.source.api.LelinkPlayerInfo;
import com.hpplay.sdk.source.api.LelinkSourceSDK;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

import flc.ast.HomeActivity;
import flc.ast.TestUtil;
import jbhl.pmtp.sncz.R;

import static flc.ast.TestUtil.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

@RunWith(RobolectricTestRunner.class)
public class CastPicVideoTest {
    /**
     * Home screen built fresh in setUp for each test; pick() clicks its entries and reads the
     * intents it starts.
     */
    private HomeActivity mHome;

    @Before
    public void setUp() throws Exception {
        TestUtil.reset();
        mHome = Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    /**
     * Writes a real 8x8 PNG, so the file decodes as an image, into the app's external files
     * directory under the given name.
     */
    private static File picture(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Clicks a cast entry of the home tab, answers the system picker with {@code data}, opens what the app starts next. */
    private <T extends Activity> T pick(int entry, String type, Intent data, Class<T> next) {
        // Checks the whole picker contract. The entry starts the picker for a result, and the
        // result is fed back as RESULT_OK with data. The next plain start must then be the
        // expected class, which is built with that intent.
        click(mHome.findViewById(entry));
        ShadowActivity home = shadowOf(mHome);
        Intent picker = home.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        assertEquals(type, picker.getType());
        home.receiveResult(picker, Activity.RESULT_OK, data);
        Intent intent = home.getNextStartedActivity();
        assertEquals(next.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(next, intent).setup().get();
    }

    private static LelinkPlayerInfo playing() {
        return LelinkSourceSDK.getInstance().getPlayingInfo();
    }

    @Test
    public void castsPickedPicturesPageByPage() throws Exception {
        TestUtil.connect("客厅电视");
        File a = picture("a.png"), b = picture("b.png");
        Intent data = new Intent();
        // Two pictures travel as ClipData items, the form a multi-select pick returns. a is first,
        // and it is cast as soon as the screen opens.
        data.setClipData(new ClipData("pics", new String[]{"image/png"}, new ClipData.Item(Uri.fromFile(a))));
        data.getClipData().addItem(new ClipData.Item(Uri.fromFile(b)));
        CastPicResultActivity cast = pick(R.id.ivCastPic, "image/*", data, CastPicResultActivity.class);
        assertEquals(LelinkPlayerInfo.TYPE_IMAGE, playing().getType());
        assertEquals(UriUtils.file2Uri(a), playing().getLocalUri());

        ((ViewPager2) ((ViewGroup) cast.findViewById(R.id.banner_view)).getChildAt(0)).setCurrentItem(1, false);
        // Moving the banner's inner ViewPager2 to page 1 without animation, then idling, lets the
        // page-change handling cast b in place of a.
        idleMainLooper();
        assertEquals(UriUtils.file2Uri(b), playing().getLocalUri());

        click(cast.findViewById(R.id.tvEndCast));
        assertNull(playing());
        assertTrue(cast.isFinishing());
    }

    @Test
    public void castsPickedVideo() throws Exception {
        TestUtil.connect("客厅电视");
        // An empty file is enough, since the checks only compare its URI with what the SDK plays.
        File v = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "v.mp4");
        new FileOutputStream(v).close();
        CastVideoResultActivity cast = pick(R.id.ivCastVideo, "video/*", new Intent().setData(Uri.fromFile(v)), CastVideoResultActivity.class);
        assertEquals(LelinkPlayerInfo.TYPE_VIDEO, playing().getType());
        assertEquals(UriUtils.file2Uri(v), playing().getLocalUri());
        assertEquals("当前设备：客厅电视", ((TextView) cast.findViewById(R.id.tvName)).getText().toString());

        click(cast.findViewById(R.id.tvEndCast));
        assertNull(playing());
        assertTrue(cast.isFinishing());
    }

    @Test
    public void castEntriesWithoutTvOpenSearch() {
        // reset() left no receiver connected, so neither entry reaches the picker.
        for (int entry : new int[]{R.id.ivCastPic, R.id.ivCastVideo}) {
            click(mHome.findViewById(entry));
            assertEquals(SearchServiceActivity.class.getName(), shadowOf(mHome).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
