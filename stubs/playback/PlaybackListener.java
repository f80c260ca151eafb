// Stand-in for a helper type that only b_2 names: a marker interface b_2 implements.
package playback;

public interface PlaybackListener {
}
