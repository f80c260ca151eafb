// Replacement for the stark framework's CountDownTimer: counts seconds down on the main thread.
package stark.common.basic.utils;

import android.os.Handler;
import android.os.Looper;

public class CountDownTimer {
    private final int mSeconds;
    private int mRemain;
    private IListener mListener;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            mRemain--;
            if (mRemain > 0) {
                if (mListener != null) mListener.onUpdateTime(mRemain);
                mHandler.postDelayed(this, 1000);
            } else if (mListener != null) {
                mListener.onEnd();
            }
        }
    };

    public CountDownTimer(int seconds) {
        mSeconds = seconds;
    }

    public void setListener(IListener listener) {
        mListener = listener;
    }

    public void restart() {
        mHandler.removeCallbacks(mTick);
        mRemain = mSeconds;
        mHandler.postDelayed(mTick, 1000);
    }

    public interface IListener {
        void onEnd();

        void onUpdateTime(int remain);
    }
}
