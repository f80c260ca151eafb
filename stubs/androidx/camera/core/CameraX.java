// Stand-in for CameraX (a camera device): the type b_2 passes on.
package androidx.camera.core;

public class CameraX {
}
