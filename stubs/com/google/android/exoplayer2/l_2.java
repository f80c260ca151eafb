// Stand-in for an ExoPlayer internal (a player engine) that only b_2 names: the player with the fields b_2 reads.
package com.google.android.exoplayer2;

public class l_2 {
    public MediaMetadata L;

    public static class c_2 {
        public l_2 this$0;
    }
}
