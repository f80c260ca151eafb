// Stand-in for the stark screen-capture library (a device): recorder states.
package com.stark.screenshot;

public enum RecordState {
    RECORDING, PAUSE, IDLE
}
