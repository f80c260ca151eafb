/*
 * Robolectric tests of the drawing screen, reached by tapping the paint icon on the home screen.
 * Strokes are dragged onto the board, and the board is checked by rendering it to a bitmap and
 * reading single pixels. The main test sets the pen size, pen colour, shape mode, eraser and
 * background colour in turn, and each step relies on the board and settings left by the steps
 * before it. It then casts to a connected receiver and decodes the saved PNG to check the picture
 * that was sent. A second test checks that casting with no receiver connected opens the device
 * search screen instead.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.UriUtils;
import com.hpplay.sdk.source.api.LelinkPlayerInfo;
import com.hpplay.sdk.source.api.LelinkSourceSDK;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import flc.ast.HomeActivity;
import flc.ast.TestUtil;
import jbhl.pmtp.sncz.R;

import static flc.ast.TestUtil.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Native graphics mode makes View.draw rasterise real pixels, and every getPixel check here
 * depends on that.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PaintActivityTest {
    /**
     * The colours expected from the pen popup at index 1 and the background popup at index 4;
     * getPixel returns packed ARGB ints, so they must match exactly.
     */
    private static final int RED = Color.parseColor("#FF4444"), GREEN = Color.parseColor("#0FF113");

    @Before
    public void setUp() throws Exception {
        TestUtil.reset();
    }

    /**
     * The home icon's click only records an intent, so the intent is read back from the home
     * shadow and used to build and set up the paint activity.
     */
    private static PaintActivity openFromHome() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        click(home.findViewById(R.id.ivPaint));
        return Robolectric.buildActivity(PaintActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    /**
     * All three events carry the same timestamp; for example, 20,50 to 200,50 sends a move at
     * 110,50, giving a straight horizontal stroke through x=100.
     */
    private static void drag(View v, float x1, float y1, float x2, float y2) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x1, y1, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, (x1 + x2) / 2, (y1 + y2) / 2, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x2, y2, 0));
    }

    /**
     * The view must already be laid out, because createBitmap throws on a zero width or height.
     */
    private static Bitmap render(View v) {
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Opens a colour popup with {@code button} and taps its {@code index}th colour. */
    private static void pickColour(PaintActivity a, int button, int index) {
        click(a.findViewById(button));
        // The popup is the most recently shown dialog, and the index is a child position among its
        // laid-out swatches.
        RecyclerView colours = ShadowDialog.getLatestDialog().findViewById(R.id.rvList);
        click(colours.getChildAt(index));
    }

    @Test
    public void drawsAndCastsTheBoard() throws Exception {
        TestUtil.connect("客厅电视");
        PaintActivity a = openFromHome();
        View board = a.findViewById(R.id.drawingView);
        drag(board, 20, 50, 200, 50);
        // The default pen is black, and the pixel 15 px below the stroke stays transparent, so the
        // default pen is narrower than 30 px.
        assertEquals(Color.BLACK, render(board).getPixel(100, 50));
        assertEquals(Color.TRANSPARENT, render(board).getPixel(100, 65));

        click(a.findViewById(R.id.ivPenSize));
        ((SeekBar) ShadowDialog.getLatestDialog().findViewById(R.id.sbProgress)).setProgress(40);
        pickColour(a, R.id.ivPenColor, 1);
        drag(board, 20, 150, 200, 150);
        assertEquals(RED, render(board).getPixel(100, 165));

        // Shape mode draws an outline: after a drag from 50,250 to 150,350, the edge point 50,300
        // is red while the centre 100,300 stays transparent.
        click(a.findViewById(R.id.ivShape));
        drag(board, 50, 250, 150, 350);
        assertEquals(RED, render(board).getPixel(50, 300));
        assertEquals(Color.TRANSPARENT, render(board).getPixel(100, 300));

        // Erasing along the first black stroke makes its pixels transparent again.
        click(a.findViewById(R.id.ivEraser));
        drag(board, 20, 50, 200, 50);
        assertEquals(Color.TRANSPARENT, render(board).getPixel(100, 50));

        // The background colour is set on the flPaint container and is not drawn into the board.
        pickColour(a, R.id.ivBgColor, 4);
        assertEquals(GREEN, ((ColorDrawable) a.findViewById(R.id.flPaint).getBackground()).getColor());

        click(a.findViewById(R.id.ivCast));
        // The cast result is polled with waitFor rather than read at once after the click.
        TestUtil.waitFor(() -> LelinkSourceSDK.getInstance().getPlayingInfo() != null);
        LelinkPlayerInfo playing = LelinkSourceSDK.getInstance().getPlayingInfo();
        assertEquals(LelinkPlayerInfo.TYPE_IMAGE, playing.getType());
        // In the PNG that was sent, the point erased earlier at 100,50 shows green, so the saved
        // image has the background under the drawing.
        File png = UriUtils.uri2File(playing.getLocalUri());
        Bitmap saved = BitmapFactory.decodeFile(png.getPath());
        assertEquals(RED, saved.getPixel(100, 165));
        assertEquals(GREEN, saved.getPixel(100, 50));
    }

    @Test
    public void castWithoutTvOpensSearch() {
        // No receiver is connected here, so the cast button opens the search screen and nothing is
        // playing.
        PaintActivity a = openFromHome();
        click(a.findViewById(R.id.ivCast));
        assertEquals(SearchServiceActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertNull(LelinkSourceSDK.getInstance().getPlayingInfo());
    }
}
