// Replacement for XXPermissions' XXPermissions: checks a permission and requests it through utilcode's PermissionUtils.
package com.hjq.permissions;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.PermissionUtils;

import java.util.Collections;

public class XXPermissions {

    private final Context mContext;
    private String mPermission;

    private XXPermissions(Context context) {
        mContext = context;
    }

    // A permission the system does not define (e.g. a ROM's GET_INSTALLED_APPS) cannot be denied, so it counts as granted.
    public static boolean isGranted(Context context, String permission) {
        try {
            context.getPackageManager().getPermissionInfo(permission, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return true;
        }
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    /**
     * Each call replaces the single permission held, unlike XXPermissions, which adds to a list.
     */
    public XXPermissions permission(String permission) {
        mPermission = permission;
        return this;
    }

    public void request(OnPermissionCallback callback) {
        if (isGranted(mContext, mPermission)) {
            callback.onGranted(Collections.singletonList(mPermission), true);
            return;
        }
        PermissionUtils.permission(mPermission).callback((allGranted, granted, deniedForever, denied) -> {
            if (allGranted) callback.onGranted(granted, true);
            else callback.onDenied(denied, !deniedForever.isEmpty());
        }).request();
    }
}
