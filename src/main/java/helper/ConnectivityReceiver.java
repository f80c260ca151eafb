/*
 * Re-shows the QR code of the given TransferCodePopup, using the popup's own qrImage view,
 * whenever any registered broadcast arrives; the intent's action and extras are not inspected.
 */
package helper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import flc.ast.popup.TransferCodePopup;

public class ConnectivityReceiver extends BroadcastReceiver {
    private final TransferCodePopup mPopup;

    public ConnectivityReceiver(TransferCodePopup popup) {
        mPopup = popup;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        mPopup.showQrCode(mPopup.qrImage);
    }
}
