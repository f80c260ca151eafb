// Stand-in for the stark screen-capture library (a device): commands to the recorder.
package com.stark.screenshot;

public enum ScreenRecCmd {
    STOP_REC
}
