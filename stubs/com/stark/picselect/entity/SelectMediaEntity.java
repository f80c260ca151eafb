// Replacement for the stark picture-select library's SelectMediaEntity: a picture or video from MediaStore.
package com.stark.picselect.entity;

public class SelectMediaEntity {
    private String mPath;
    private String mUri;
    private long mDuration;
    private boolean mChecked;

    public SelectMediaEntity(String path, String uri, long duration) {
        mPath = path;
        mUri = uri;
        mDuration = duration;
    }

    public String getPath() {
        return mPath;
    }

    public String getUri() {
        return mUri;
    }

    public long getDuration() {
        return mDuration;
    }

    public boolean isChecked() {
        return mChecked;
    }

    public void setChecked(boolean checked) {
        mChecked = checked;
    }
}
