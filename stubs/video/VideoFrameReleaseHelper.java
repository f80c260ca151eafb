// Stand-in for a helper type that only b_2 names: the fields b_2 sets from the display.
package video;

import android.view.Display;

public class VideoFrameReleaseHelper {
    public long vsyncDurationNs;
    public long vsyncOffsetNs;

    public interface Listener {
        interface Callback {
            void onDisplayChanged(Display display);
        }
    }
}
