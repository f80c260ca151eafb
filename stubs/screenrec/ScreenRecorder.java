// Stand-in for the stark screen recorder (a device): real states and elapsed time; the output file is created empty (no frames).
package screenrec;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.blankj.utilcode.util.Utils;
import com.stark.screenshot.RecordState;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ScreenRecorder {
    private static final ScreenRecorder sInstance = new ScreenRecorder();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<RecordStateListener> mListeners = new ArrayList<>();
    private long mStartTime;
    public RecordState state = RecordState.IDLE;
    public String outputPath;

    public interface RecordStateListener {
        void onStateChanged(RecordState state);
    }

    public static ScreenRecorder getInstance() {
        return sInstance;
    }

    public long getRecordTime() {
        return state == RecordState.IDLE ? 0 : SystemClock.elapsedRealtime() - mStartTime;
    }

    public void addStateListener(RecordStateListener listener) {
        mListeners.add(listener);
    }

    public void removeStateListener(RecordStateListener listener) {
        mListeners.remove(listener);
    }

    public void start() {
        if (state != RecordState.IDLE) return;
        File file = new File(Utils.getApp().getFilesDir(), "screenrec/" + System.currentTimeMillis() + ".mp4");
        file.getParentFile().mkdirs();
        try {
            file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        outputPath = file.getPath();
        mStartTime = SystemClock.elapsedRealtime();
        setState(RecordState.RECORDING);
    }

    public void stop() {
        if (state != RecordState.IDLE) setState(RecordState.IDLE);
    }

    private void setState(RecordState newState) {
        state = newState;
        mHandler.post(() -> {
            for (RecordStateListener l : new ArrayList<>(mListeners)) l.onStateChanged(newState);
            // the file is reported once, with the IDLE that ends its recording
            if (newState == RecordState.IDLE) outputPath = null;
        });
    }
}
