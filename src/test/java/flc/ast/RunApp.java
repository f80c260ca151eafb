/*
 * Drives the app from splash to home, then visits each bottom tab in order. After every click it
 * drains the main looper so the tab switch finishes. It then walks the window's view tree for
 * visible text, and lays out and draws the whole window at a fixed 720 by 1280 size. NATIVE
 * graphics mode makes Canvas drawing produce real pixels, so the saved images show the actual
 * screens.
 */
package flc.ast;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import jbhl.pmtp.sncz.R;

import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

/** The start: `mvn -q test -Dtest=RunApp` runs the app in Robolectric, prints each tab's texts and writes target/home*.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RunApp {

    @Test
    public void run() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Lets the splash screen's queued main-thread work run so it has started the next activity
        // before the intent is read.
        idleMainLooper();
        Intent next = shadowOf(splash).getNextStartedActivity();
        // Building the home screen from the captured intent keeps any extras the splash screen put
        // in it.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        int[] tabs = {R.id.tvTabHome, R.id.tvTabMirror, R.id.tvTabScreen, R.id.tvTabOrientation, R.id.tvTabTransfer};
        for (int i = 0; i < tabs.length; i++) {
            home.findViewById(tabs[i]).performClick();
            // Without idling, the fragment switch queued by the click would not have run, and the
            // text and image would show the previous tab.
            idleMainLooper();
            View root = home.getWindow().getDecorView();
            StringBuilder texts = new StringBuilder();
            collect(root, texts);
            System.out.println("tab " + (i + 1) + ":" + texts);
            // An explicit measure and layout gives every view bounds at one fixed size before
            // drawing, so all five images are the same size.
            root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 720, 1280);
            Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // The path is relative to the working directory, so a target folder must exist there;
            // tab i writes home(i+1).png.
            try (FileOutputStream out = new FileOutputStream("target/home" + (i + 1) + ".png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
    }

    /**
     * Depth-first walk that appends each shown, non-empty TextView's text as " [text]"; this
     * includes buttons, since Button extends TextView.
     */
    private static void collect(View view, StringBuilder texts) {
        // isShown is false for any view inside a hidden parent, so whole hidden subtrees are
        // skipped.
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
