// Replacement for the stark file-transfer library's FileInfo: a file to send or one received.
package com.stark.file.transfer.core;

import stark.common.basic.constant.FileType;

public class FileInfo implements Transferable {
    private String mName;
    private String mUriStr;
    private FileType mFileType;
    private long mSize;

    public FileInfo(String name, String uriStr, FileType fileType, long size) {
        mName = name;
        mUriStr = uriStr;
        mFileType = fileType;
        mSize = size;
    }

    @Override
    public TransferableType getTransferType() {
        return TransferableType.FILE;
    }

    public String getName() {
        return mName;
    }

    public String getUriStr() {
        return mUriStr;
    }

    public FileType getFileType() {
        return mFileType;
    }

    public long getSize() {
        return mSize;
    }
}
