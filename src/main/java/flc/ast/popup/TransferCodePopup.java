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

import com.blankj.utilcode.util.f_2;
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

import utils.DimenUtil;
import utils.ScreenUtil;

public class TransferCodePopup extends CenterPopupView {

    public ServerSocket serverSocket;
    public BroadcastReceiver receiver;

    public ImageView qrImage;
    public TransferCodeListener listener;

    public interface TransferCodeListener {
    }

    @Override
    public int getMaxWidth() {
        return ScreenUtil.getScreenWidth();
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
        binding.serviceTextView.setText(getContext().getString(R.string.my_service_text) + (null == Build.MODEL ? "" : Build.MODEL.trim().replaceAll("\\s*", "")));

        qrImage = binding.qrCodeView;
        showQrCode(qrImage);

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
                    FileTransferActivity.ClientComeListener newVar = (FileTransferActivity.ClientComeListener) listener;
                    newVar.activity.showSendTransferPopup();
                }
            }
        });
        RxUtil.create(new ServerTask(this));


    }

    public void setListener(TransferCodeListener listener) {
        this.listener = listener;
    }

    public final void showQrCode(ImageView imageView) {
        int size = DimenUtil.dp2px(300.0F);
        String ip = getIp();
        Bitmap qrBitmap = QrCodeUtils.createQrCode(TextUtils.isEmpty(ip) ? "invalid_ip" : ip, size);
        imageView.setImageBitmap(qrBitmap);
    }


    private String getIp() {
        String ip = f_2.a(true);
        try {
            String tempip = f_2.b();
            if (!TextUtils.isEmpty(tempip) && tempip.startsWith("192"))
                return tempip;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ip;
    }
}
