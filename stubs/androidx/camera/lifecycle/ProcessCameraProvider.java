// Stand-in for CameraX's ProcessCameraProvider (a camera device): only the R8 static b_2 calls.
package androidx.camera.lifecycle;

import android.content.Context;

import androidx.camera.core.CameraX;

public class ProcessCameraProvider {
    public static ProcessCameraProvider d(Context context, CameraX cameraX) {
        return new ProcessCameraProvider();
    }
}
