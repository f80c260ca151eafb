// Replacement for the stark file-transfer library's TransferableType: kinds of sent items.
package com.stark.file.transfer.core;

public enum TransferableType {
    FILE, CONTACT
}
