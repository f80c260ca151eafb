// Stand-in for the Lelink casting SDK (a device): what to play on the receiver.
package com.hpplay.sdk.source.api;

import android.net.Uri;

public class LelinkPlayerInfo {
    public static final int TYPE_AUDIO = 101, TYPE_VIDEO = 102, TYPE_IMAGE = 103;
    private int mType;
    private Uri mLocalUri;
    private String mLocalPath;

    public int getType() {
        return mType;
    }

    public void setType(int type) {
        mType = type;
    }

    public Uri getLocalUri() {
        return mLocalUri;
    }

    public void setLocalUri(Uri uri) {
        mLocalUri = uri;
    }

    public String getLocalPath() {
        return mLocalPath;
    }

    public void setLocalPath(String path) {
        mLocalPath = path;
    }
}
