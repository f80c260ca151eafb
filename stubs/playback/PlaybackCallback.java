// Stand-in for a helper type that only b_2 names.
package playback;

public interface PlaybackCallback {
    interface Callback {
        void invoke(Object obj);
    }
}
