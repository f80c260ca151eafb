// Stand-in for an ExoPlayer internal (a player engine) that only b_2 names: a marker interface b_2 implements.
package com.google.android.exoplayer2.source.rtsp;

public class b_2 {
    public interface a {
    }
}
