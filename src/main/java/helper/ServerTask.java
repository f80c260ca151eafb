/*
 * Runs a network check in the background through RxUtil and, when the result is true, redraws the
 * popup's QR code into its qrImage view; a false result leaves the popup unchanged.
 */
package helper;

import com.blankj.utilcode.util.NetworkUtils;

import flc.ast.popup.TransferCodePopup;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

public class ServerTask implements RxUtil.Callback<Boolean> {
    private final TransferCodePopup mPopup;

    public ServerTask(TransferCodePopup popup) {
        mPopup = popup;
    }

    @Override
    public void doBackground(ObservableEmitter<Boolean> emitter) {
        // Emits one value, the current result of NetworkUtils.isConnected, for accept to handle.
        emitter.onNext(NetworkUtils.isConnected());
    }

    @Override
    public void accept(Boolean connected) {
        if (connected) {
            mPopup.showQrCode(mPopup.qrImage);
        }
    }
}
