// Stand-in for a CameraX internal (a camera device): only the R8 static b_2 calls; the request completes at once.
package androidx.camera.camera2.internal.compat.workaround;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public class WaitForRepeatingRequestStart {
    public static Object a(WaitForRepeatingRequestStart start, CallbackToFutureAdapter.Completer completer) {
        completer.set(null);
        return null;
    }
}
