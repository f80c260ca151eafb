// Stand-in for a CameraX internal (a camera device): only the R8 static b_2 calls; the request completes at once.
package androidx.camera.core.impl;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public class CameraRepository {
    public static Object a(CameraRepository target, CallbackToFutureAdapter.Completer completer) {
        completer.set(null);
        return null;
    }
}
