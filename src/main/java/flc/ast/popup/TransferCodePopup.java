/*
 * Shows a centered popup with the device's model name and a QR code of its local IP address, then
 * waits for a receiver to connect. onCreate registers a ConnectivityReceiver, which is given this
 * popup, for connectivity changes. It also opens a server socket through TransferableSendManager
 * and starts a ServerTask with this popup through RxUtil. When the first client connects, the
 * popup dismisses and calls the listener's onSendCompleted. onDismiss unregisters the receiver
 * registered in onCreate.
 */
package flc.ast.popup;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.os.Build;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.stark.file.transfer.core.TransferableSendManager;

import flc.ast.activity.FileTransferActivity;
import flc.ast.databinding.PopupTransferCodeStyleBinding;

import qrcode.QrCodeUtils;

import helper.ConnectivityReceiver;
import helper.ServerTask;

import java.net.ServerSocket;

import jbhl.pmtp.sncz.R;

import stark.common.basic.utils.RxUtil;

public class TransferCodePopup extends CenterPopupView {

    public ServerSocket serverSocket;
    public BroadcastReceiver receiver;

    public ImageView qrImage;
    public TransferCodeListener listener;

    public interface TransferCodeListener {
        void onSendCompleted();
    }

    @Override
    public int getMaxWidth() {
        return ScreenUtils.getScreenWidth();
    }

    public TransferCodePopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_transfer_code_style;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        PopupTransferCodeStyleBinding binding = DataBindingUtil.bind(getPopupImplView());
        // All whitespace is stripped from the model name, so "Model X 1" shows as "ModelX1", and a
        // null model appends nothing.
        binding.serviceTextView.setText(getContext().getString(R.string.my_service_text) + (null == Build.MODEL ? "" : Build.MODEL.trim().replaceAll("\\s*", "")));

        qrImage = binding.qrCodeView;
        showQrCode(qrImage);

        // The null check stops a second registration if onCreate runs again on the same instance.
        if (receiver == null) {
            receiver = new ConnectivityReceiver(this);
            IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
            getActivity().registerReceiver(receiver, filter);
        }

        TransferableSendManager.getInstance().createServerSocket(new TransferableSendManager.IServerCallback() {
            @Override
            public void onFirstClientCome() {
                dismiss();
                if (listener != null) {
                    listener.onSendCompleted();
                }
            }
        });
        RxUtil.create(new ServerTask(this));


    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        getActivity().unregisterReceiver(receiver);
    }

    public void setListener(TransferCodeListener listener) {
        this.listener = listener;
    }

    public final void showQrCode(ImageView imageView) {
        // The QR code is drawn at 300 dp converted to pixels. When no IP is found, the text
        // "invalid_ip" is encoded instead.
        int size = SizeUtils.dp2px(300.0F);
        String ip = getIp();
        Bitmap qrBitmap = QrCodeUtils.createQrCode(TextUtils.isEmpty(ip) ? "invalid_ip" : ip, size);
        imageView.setImageBitmap(qrBitmap);
    }


    /**
     * Prefers the Wi-Fi address when it is non-empty and starts with "192", for example
     * 192.168.1.5. Otherwise it returns the IPv4 address from getIPAddress(true), which is also
     * the result if the Wi-Fi lookup throws.
     */
    private String getIp() {
        String ip = NetworkUtils.getIPAddress(true);
        try {
            String tempip = NetworkUtils.getIpAddressByWifi();
            if (!TextUtils.isEmpty(tempip) && tempip.startsWith("192"))
                return tempip;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ip;
    }
}
