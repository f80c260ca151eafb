// Stand-in for the Lelink casting SDK (a device): finds the receivers a run puts on its network with addReceiver, reports through the listeners on the main looper, keeps the media asked to play.
package com.hpplay.sdk.source.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.hpplay.sdk.source.browse.api.IBrowseListener;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import java.util.ArrayList;
import java.util.List;

public class LelinkSourceSDK {
    private static final LelinkSourceSDK sInstance = new LelinkSourceSDK();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<LelinkServiceInfo> mReceivers = new ArrayList<>();
    private IBrowseListener mBrowseListener;
    private IConnectListener mConnectListener;
    private LelinkPlayerInfo mPlayingInfo;

    public static LelinkSourceSDK getInstance() {
        return sInstance;
    }

    /**
     * Reports success on the next main-looper pass, whatever appId and appSecret are given. The
     * real SDK checks them and can report failure.
     */
    public void bindSdk(Context context, String appId, String appSecret, IBindSdkListener listener) {
        mHandler.post(() -> listener.onBindCallback(true));
    }

    public void setBrowseResultListener(IBrowseListener listener) {
        mBrowseListener = listener;
    }

    public void setConnectListener(IConnectListener listener) {
        mConnectListener = listener;
    }

    public void addReceiver(LelinkServiceInfo info) {
        mReceivers.add(info);
    }

    public void startBrowse() {
        List<LelinkServiceInfo> list = new ArrayList<>(mReceivers);
        mHandler.post(() -> {
            if (mBrowseListener != null) mBrowseListener.onBrowse(IBrowseListener.BROWSE_SUCCESS, list);
        });
    }

    public void connect(LelinkServiceInfo info) {
        mHandler.post(() -> {
            if (mConnectListener != null) mConnectListener.onConnect(info, 0);
        });
    }

    public void disconnect(LelinkServiceInfo info) {
        mHandler.post(() -> {
            if (mConnectListener != null) mConnectListener.onDisconnect(info, 0, 0);
        });
    }

    /**
     * Only stores the info. The real SDK starts playback on the connected receiver.
     */
    public void startPlayMedia(LelinkPlayerInfo info) {
        mPlayingInfo = info;
    }

    public void stopPlay() {
        mPlayingInfo = null;
    }

    public LelinkPlayerInfo getPlayingInfo() {
        return mPlayingInfo;
    }
}
