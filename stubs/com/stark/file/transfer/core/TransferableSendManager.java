// Replacement for the stark file-transfer library's TransferableSendManager: serves the items over TCP on PORT to the first client.
package com.stark.file.transfer.core;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.Utils;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.bean.ContactInfo;

public class TransferableSendManager {
    public static final int PORT = 18688;
    private static final TransferableSendManager sInstance = new TransferableSendManager();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private List<Transferable> mTransferables = new ArrayList<>();
    private ServerSocket mServerSocket;
    private ISendListener mSendListener;

    public interface IServerCallback {
        void onFirstClientCome();
    }

    public interface ISendListener {
        void onCompleteCount(int total, int cur);
    }

    public static TransferableSendManager getInstance() {
        return sInstance;
    }

    public void setTransferables(List<Transferable> transferables) {
        mTransferables = new ArrayList<>(transferables);
    }

    public int getTotalCount() {
        return mTransferables.size();
    }

    public void clear() {
        mTransferables = new ArrayList<>();
        closeServer();
    }

    public void setSendListener(ISendListener listener) {
        mSendListener = listener;
    }

    public void createServerSocket(IServerCallback callback) {
        closeServer();
        try {
            ServerSocket server = new ServerSocket();
            server.setReuseAddress(true);
            server.bind(new InetSocketAddress(PORT));
            mServerSocket = server;
            new Thread(() -> serve(server, callback)).start();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private synchronized void closeServer() {
        try {
            if (mServerSocket != null) mServerSocket.close();
        } catch (IOException ignored) {
        }
        mServerSocket = null;
    }

    private void serve(ServerSocket server, IServerCallback callback) {
        try (ServerSocket s = server; Socket socket = s.accept();
             DataOutputStream out = new DataOutputStream(socket.getOutputStream())) {
            List<Transferable> items = mTransferables;
            mHandler.post(callback::onFirstClientCome);
            int total = items.size();
            out.writeInt(total);
            for (int i = 0; i < total; i++) {
                write(out, items.get(i));
                out.flush();
                int cur = i + 1;
                mHandler.post(() -> {
                    if (mSendListener != null) mSendListener.onCompleteCount(total, cur);
                });
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void write(DataOutputStream out, Transferable item) throws IOException {
        out.writeUTF(item.getTransferType().name());
        if (item instanceof TfContactInfo) {
            List<ContactInfo> list = ((TfContactInfo) item).getContactInfoList();
            out.writeInt(list.size());
            for (ContactInfo info : list) {
                out.writeUTF(info.getName() == null ? "" : info.getName());
                out.writeUTF(info.getPhone() == null ? "" : info.getPhone());
            }
            return;
        }
        FileInfo info = (FileInfo) item;
        out.writeUTF(info.getName());
        out.writeUTF(info.getFileType().name());
        // file bytes in chunks (int length, bytes), ended by a 0 length
        try (InputStream in = Utils.getApp().getContentResolver().openInputStream(Uri.parse(info.getUriStr()))) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.writeInt(n);
                out.write(buf, 0, n);
            }
        }
        out.writeInt(0);
    }
}
