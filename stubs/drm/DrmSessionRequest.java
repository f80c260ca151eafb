// Stand-in for a helper type that only b_2 names.
package drm;

import com.google.android.exoplayer2.o_2;

public class DrmSessionRequest {
    public boolean isSupported(o_2 format) throws ExoPlayerUtil.QueryException {
        return false;
    }
}
