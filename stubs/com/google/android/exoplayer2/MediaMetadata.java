// Stand-in for an ExoPlayer internal (a player engine) that only b_2 names.
package com.google.android.exoplayer2;

public class MediaMetadata {
}
