// Stand-in for a CameraX internal (a camera device): only the R8 static b_2 calls; the request completes at once.
package androidx.camera.core.impl.utils.futures;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import concurrent.FuturesSource;

public class Futures {
    public static Object a(FuturesSource source, CallbackToFutureAdapter.Completer completer) {
        completer.set(null);
        return null;
    }
}
