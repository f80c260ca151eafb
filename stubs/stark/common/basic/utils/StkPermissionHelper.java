// Replacement for the stark framework's StkPermissionHelper: asks for runtime permissions (stark's media names mapped to Android's) through utilcode's PermissionUtils.
package stark.common.basic.utils;

import android.Manifest;
import android.os.Build;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class StkPermissionHelper {
    private static final String ACCESS_IMAGE_VIDEO = "stark.permission.ACCESS_IMAGE_VIDEO";
    private static final String ACCESS_AUDIO = "stark.permission.ACCESS_AUDIO";
    private final String[] mPermissions;
    private String mDesc;
    private ACallback mCallback;

    private StkPermissionHelper(String[] permissions) {
        mPermissions = permissions;
    }

    public static StkPermissionHelper permission(String... permissions) {
        List<String> list = new ArrayList<>();
        for (String permission : permissions) list.addAll(Arrays.asList(map(permission)));
        return new StkPermissionHelper(list.toArray(new String[0]));
    }

    public static boolean hasGrantMediaAudioPermission() {
        return PermissionUtils.isGranted(map(ACCESS_AUDIO));
    }

    public static boolean hasGrantMediaImgVideoPermission() {
        return PermissionUtils.isGranted(map(ACCESS_IMAGE_VIDEO));
    }

    private static String[] map(String permission) {
        boolean media = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
        if (ACCESS_IMAGE_VIDEO.equals(permission)) {
            return media ? new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO}
                    : new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
        }
        if (ACCESS_AUDIO.equals(permission)) {
            return new String[]{media ? Manifest.permission.READ_MEDIA_AUDIO : Manifest.permission.READ_EXTERNAL_STORAGE};
        }
        return new String[]{permission};
    }

    public StkPermissionHelper reqPermissionDesc(String desc) {
        mDesc = desc;
        return this;
    }

    public StkPermissionHelper callback(ACallback callback) {
        mCallback = callback;
        return this;
    }

    // The description is shown while the system asks.
    public void request() {
        if (PermissionUtils.isGranted(mPermissions)) {
            if (mCallback != null) mCallback.onGranted();
            return;
        }
        if (mDesc != null) ToastUtils.showShort(mDesc);
        PermissionUtils.permission(mPermissions).callback(new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                if (mCallback != null) mCallback.onGranted();
            }

            @Override
            public void onDenied() {
                if (mCallback != null) mCallback.onDenied();
            }
        }).request();
    }

    public abstract static class ACallback {
        public abstract void onGranted();

        public void onDenied() {
        }
    }
}
