// Replacement for the stark file-transfer library's Transferable: an item that can be sent.
package com.stark.file.transfer.core;

public interface Transferable {
    TransferableType getTransferType();
}
