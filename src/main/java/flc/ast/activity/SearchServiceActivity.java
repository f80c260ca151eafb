/*
 * Finds cast receivers and lets the user connect to one or disconnect from it. On opening, the
 * screen shows the current connection, binds the cast SDK if it is not yet bound, and installs a
 * listener on the shared CastManager. When already connected it lists only the connected device;
 * otherwise it starts a browse whose results fill the list through that listener. Tapping an item
 * connects while disconnected and disconnects the current device while connected. onDestroy clears
 * the listener so the manager stops calling into this screen.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import flc.ast.BaseAc;
import flc.ast.adapter.CastScreenAdapter;
import flc.ast.databinding.ActivitySearchServiceBinding;

import java.util.ArrayList;
import java.util.List;

import jbhl.pmtp.sncz.R;

import stark.common.basic.utils.FastClickUtil;

import cast.BindSdkListener;
import cast.CastManager;

public class SearchServiceActivity extends BaseAc<ActivitySearchServiceBinding> {
    private LelinkServiceInfo mSelServiceInfo;

    /**
     * Static, so it outlives this screen. It holds the tapped device's name after a connect
     * attempt and null after a disconnect tap.
     */
    public static String mDeviceName;
    public CastManager mCastScreenManager;
    public List<LelinkServiceInfo> connectList = new ArrayList<>();

    public CastScreenAdapter mCastScreenAdapter;

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        if (CastManager.getInstance().isConnected()) {
            LelinkServiceInfo connectedInfo = CastManager.getInstance().connectedDevice;
            mDataBinding.tvConnectState.setText(getString(R.string.connect_text) + connectedInfo.getName());
        } else {
            mDataBinding.tvConnectState.setText(getString(R.string.no_connect_service_text));
        }

        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivCastScreenSuccessAgain.setOnClickListener(this);
        mDataBinding.rvDevice.setLayoutManager(new LinearLayoutManager(mContext));
        mCastScreenAdapter = new CastScreenAdapter();
        mDataBinding.rvDevice.setAdapter(mCastScreenAdapter);
        mCastScreenAdapter.setOnItemClickListener(this);

        mCastScreenManager = CastManager.getInstance();
        // The SDK is bound only when the manager reports it unbound, so reopening this screen does
        // not bind again.
        if (!mCastScreenManager.sdkBound) {
            mCastScreenManager.lelinkPlayer.bindSdk(mCastScreenManager.context, CastManager.APP_ID, CastManager.APP_SECRET, new BindSdkListener(mCastScreenManager));
        }
        // The manager holds a single listener slot, so this replaces whatever listener was
        // installed before.
        mCastScreenManager.managerListener = new CastManager.ManagerListener() {
            @Override
            public void onBrowse(int resultCode, List<LelinkServiceInfo> lelinkServiceInfos) {
                mDataBinding.llSearching.setVisibility(View.GONE);
                // An empty result shows the empty view instead of the list. The rescan button
                // appears after every browse result.
                mDataBinding.llSearchEmpty.setVisibility(lelinkServiceInfos.isEmpty() ? View.VISIBLE : View.GONE);
                mDataBinding.rvDevice.setVisibility(lelinkServiceInfos.isEmpty() ? View.GONE : View.VISIBLE);
                mDataBinding.ivCastScreenSuccessAgain.setVisibility(View.VISIBLE);
                mCastScreenAdapter.setNewInstance(lelinkServiceInfos);
            }

            @Override
            public void onConnect(LelinkServiceInfo lelinkServiceInfo, int state) {
                mDataBinding.tvConnectState.setText(getString(R.string.connect_text) + lelinkServiceInfo.getName());
            }

            @Override
            public void onDisconnect(LelinkServiceInfo lelinkServiceInfo, int state, int extra) {
                // Clears the adapter's selection with the same value that a disconnect tap uses.
                mCastScreenAdapter.setSelPos(-3);
                mDataBinding.tvConnectState.setText(getString(R.string.no_connect_service_text));
            }
        };

        if (mCastScreenManager.isConnected()) {
            mDataBinding.llSearching.setVisibility(View.GONE);
            mDataBinding.llSearchEmpty.setVisibility(View.GONE);
            mDataBinding.rvDevice.setVisibility(View.VISIBLE);
            mDataBinding.ivCastScreenSuccessAgain.setVisibility(View.VISIBLE);
            // A one-item list holding just the connected device, so the user can tap it to
            // disconnect.
            List<LelinkServiceInfo> connectList = new ArrayList<>();
            connectList.add(mCastScreenManager.connectedDevice);
            mCastScreenAdapter.setNewInstance(connectList);
        } else {
            mCastScreenManager.lelinkPlayer.startBrowse();
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_search_service;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mCastScreenManager.managerListener = null;
    }

    @Override
    public void onClick(View v) {
        if (!FastClickUtil.isFastClick()) {
            int id = v.getId();
            if (id == R.id.ivBack) {
                onBackPressed();
            } else {
                super.onClick(v);
            }
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        String deviceName = null;
        if (!mCastScreenManager.isConnected()) {
            mSelServiceInfo = mCastScreenAdapter.getItem(position);
            // The adapter is redrawn only when the selection actually changes, which avoids a full
            // refresh on repeated taps of the same row.
            if (mCastScreenAdapter.selPos != position) {
                mCastScreenAdapter.selPos = position;
                mCastScreenAdapter.notifyDataSetChanged();
            }
            // The outcome arrives later through onConnect, which updates the status label.
            mCastScreenManager.lelinkPlayer.connect(mSelServiceInfo);
            deviceName = mSelServiceInfo.getName();
        } else {
            mCastScreenAdapter.setSelPos(-3);
            LelinkServiceInfo info = mCastScreenManager.connectedDevice;
            if (info != null) {
                mCastScreenManager.lelinkPlayer.disconnect(info);
            }
        }
        mDeviceName = deviceName;
    }

    @Override
    public void onClickCallback(View v) {
        // Rescans by showing the searching view, hiding the list, the empty view and this button,
        // and browsing again. The results come back through onBrowse.
        if (v.getId() == R.id.ivCastScreenSuccessAgain) {
            mDataBinding.llSearching.setVisibility(View.VISIBLE);
            mDataBinding.rvDevice.setVisibility(View.GONE);
            mDataBinding.ivCastScreenSuccessAgain.setVisibility(View.GONE);
            mDataBinding.llSearchEmpty.setVisibility(View.GONE);
            mCastScreenManager.lelinkPlayer.startBrowse();
        }
    }
}
