// Replacement for the stark file-transfer library's TfContactInfo: contacts to send or received.
package com.stark.file.transfer.core;

import java.util.List;

import stark.common.basic.bean.ContactInfo;

public class TfContactInfo implements Transferable {
    private List<ContactInfo> mContactInfoList;

    public TfContactInfo(List<ContactInfo> contactInfoList) {
        mContactInfoList = contactInfoList;
    }

    @Override
    public TransferableType getTransferType() {
        return TransferableType.CONTACT;
    }

    public List<ContactInfo> getContactInfoList() {
        return mContactInfoList;
    }
}
