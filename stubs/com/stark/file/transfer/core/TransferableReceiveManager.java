// Replacement for the stark file-transfer library's TransferableReceiveManager: connects to the sender's ip:PORT and saves what it receives in app storage ("receive").
package com.stark.file.transfer.core;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.Utils;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.bean.ContactInfo;
import stark.common.basic.constant.FileType;

public class TransferableReceiveManager {
    private static final TransferableReceiveManager sInstance = new TransferableReceiveManager();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private IReceiveListener mListener;

    public interface IReceiveListener {
        void onGetTotalReceiveCount(int count);

        void onReceivedTransferable(Transferable transferable);

        void onCompleteCount(int total, int cur);
    }

    public static TransferableReceiveManager getInstance() {
        return sInstance;
    }

    public void setListener(IReceiveListener listener) {
        mListener = listener;
    }

    public void connectSender(String ip) {
        new Thread(() -> receive(ip)).start();
    }

    private void receive(String ip) {
        try (Socket socket = new Socket(ip, TransferableSendManager.PORT);
             DataInputStream in = new DataInputStream(socket.getInputStream())) {
            int total = in.readInt();
            mHandler.post(() -> {
                if (mListener != null) mListener.onGetTotalReceiveCount(total);
            });
            for (int i = 0; i < total; i++) {
                Transferable item = read(in);
                int cur = i + 1;
                mHandler.post(() -> {
                    if (mListener == null) return;
                    mListener.onReceivedTransferable(item);
                    mListener.onCompleteCount(total, cur);
                });
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private Transferable read(DataInputStream in) throws IOException {
        if (TransferableType.valueOf(in.readUTF()) == TransferableType.CONTACT) {
            List<ContactInfo> list = new ArrayList<>();
            for (int n = in.readInt(); n > 0; n--) {
                ContactInfo info = new ContactInfo();
                info.setName(in.readUTF());
                info.setPhone(in.readUTF());
                list.add(info);
            }
            return new TfContactInfo(list);
        }
        String name = new File(in.readUTF()).getName();
        FileType type = FileType.valueOf(in.readUTF());
        File dir = new File(Utils.getApp().getFilesDir(), "receive");
        dir.mkdirs();
        File file = new File(dir, name);
        try (OutputStream out = new FileOutputStream(file)) {
            byte[] buf = new byte[8192];
            for (int n = in.readInt(); n > 0; n = in.readInt()) {
                in.readFully(buf, 0, n);
                out.write(buf, 0, n);
            }
        }
        return new FileInfo(name, Uri.fromFile(file).toString(), type, file.length());
    }
}
