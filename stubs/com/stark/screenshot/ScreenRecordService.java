// Stand-in for the stark screen-capture library's recording service (a device); ScreenShotEntry drives screenrec.ScreenRecorder itself.
package com.stark.screenshot;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class ScreenRecordService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
