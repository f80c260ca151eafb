// Replacement for the stark framework's IAudioPlayer: an audio player and its play-state listener.
package stark.common.basic.media.audio;

public interface IAudioPlayer {
    void play(String path);

    void pause();

    void resume();

    void seekTo(int msec);

    boolean isPlaying();

    void setListener(IListener listener);

    interface IListener {
        void onPlayChange(boolean isPlaying);

        void onUpdatePlayTime(int curTime, int duration);
    }
}
