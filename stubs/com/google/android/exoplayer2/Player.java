// Stand-in for an ExoPlayer internal (a player engine) that only b_2 names: the listener b_2 calls.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.metadata.Metadata;

import java.util.List;

import text.CueGroup;
import video.VideoSizeHolder;

public interface Player {
    interface Listener {
        default void onMediaMetadataChanged(MediaMetadata mediaMetadata) {}
        default void onDeviceInfoChanged(DeviceInfo deviceInfo) {}
        default void onMetadata(Metadata metadata) {}
        default void onCues(List cues) {}
        default void onCues(CueGroup cueGroup) {}
        default void onVideoSizeChanged(VideoSizeHolder videoSize) {}
    }
}
