// Replacement for the stark framework's AudioPlayerImpl: plays a file path or content uri with MediaPlayer and reports progress every 500 ms.
package stark.common.basic.media.audio;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.Utils;

public class AudioPlayerImpl implements IAudioPlayer {
    private MediaPlayer mPlayer;
    private IListener mListener;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            if (mListener != null) mListener.onUpdatePlayTime(mPlayer.getCurrentPosition(), mPlayer.getDuration());
            mHandler.postDelayed(this, 500);
        }
    };

    @Override
    public void play(String path) {
        if (mPlayer != null) mPlayer.release();
        mPlayer = new MediaPlayer();
        mPlayer.setOnPreparedListener(mp -> resume());
        mPlayer.setOnCompletionListener(mp -> changed(false));
        try {
            mPlayer.setDataSource(Utils.getApp(), Uri.parse(path));
            mPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void pause() {
        if (isPlaying()) mPlayer.pause();
        changed(false);
    }

    @Override
    public void resume() {
        if (mPlayer == null) return;
        mPlayer.start();
        changed(true);
    }

    @Override
    public void seekTo(int msec) {
        if (mPlayer != null) mPlayer.seekTo(msec);
    }

    @Override
    public boolean isPlaying() {
        return mPlayer != null && mPlayer.isPlaying();
    }

    @Override
    public void setListener(IListener listener) {
        mListener = listener;
    }

    private void changed(boolean playing) {
        mHandler.removeCallbacks(mTick);
        if (playing) mHandler.post(mTick);
        if (mListener != null) mListener.onPlayChange(playing);
    }
}
