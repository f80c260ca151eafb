// Stand-in for an ExoPlayer internal (a player engine) that only b_2 names: the event dispatcher b_2 reports an error to.
package com.google.android.exoplayer2.drm;

public class e_2 {
    public static class a {
        public void e(Exception e) {
        }
    }
}
