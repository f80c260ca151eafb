/*
 * Process-wide hub for the casting SDK. The single instance registers itself as the SDK's browse
 * and connect listener, records the connected device on connect and clears it on disconnect, then
 * forwards each event to one optional ManagerListener. isConnected only reports whether a device
 * is currently recorded.
 */
package cast;

import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.hpplay.sdk.source.api.IConnectListener;
import com.hpplay.sdk.source.api.LelinkSourceSDK;
import com.hpplay.sdk.source.browse.api.IBrowseListener;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import java.util.List;

public class CastManager implements IBrowseListener, IConnectListener {
    public static String APP_ID = "";
    public static String APP_SECRET = "";
    /**
     * Built lazily by the synchronized getInstance, so concurrent first calls still create one
     * instance; the SDK callbacks are wired only once that first call has run.
     */
    private static CastManager sInstance;

    public LelinkSourceSDK lelinkPlayer = LelinkSourceSDK.getInstance();
    public LelinkServiceInfo connectedDevice;
    public boolean sdkBound;
    public Context context = Utils.getApp();
    /**
     * One listener slot: assigning a new listener replaces the old one, and while it is null
     * events are dropped.
     */
    public ManagerListener managerListener;

    public interface ManagerListener {
        void onBrowse(int resultCode, List<LelinkServiceInfo> list);

        void onConnect(LelinkServiceInfo info, int extra);

        void onDisconnect(LelinkServiceInfo info, int what, int extra);
    }

    private CastManager() {
        lelinkPlayer.setBrowseResultListener(this);
        lelinkPlayer.setConnectListener(this);
    }

    public static synchronized CastManager getInstance() {
        if (sInstance == null) {
            sInstance = new CastManager();
        }
        return sInstance;
    }

    public boolean isConnected() {
        return connectedDevice != null;
    }

    @Override
    public void onBrowse(int resultCode, List<LelinkServiceInfo> list) {
        if (managerListener != null) {
            managerListener.onBrowse(resultCode, list);
        }
    }

    @Override
    public void onConnect(LelinkServiceInfo info, int extra) {
        // Recorded before forwarding, so the listener already sees isConnected() as true.
        connectedDevice = info;
        if (managerListener != null) {
            managerListener.onConnect(info, extra);
        }
    }

    @Override
    public void onDisconnect(LelinkServiceInfo info, int what, int extra) {
        connectedDevice = null;
        if (managerListener != null) {
            managerListener.onDisconnect(info, what, extra);
        }
    }
}
