// Stand-in for the stark file-transfer library's QR scanner activity (camera is a device): a scan result enters through onScanResult(String).
package com.stark.file.transfer.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import jbhl.pmtp.sncz.R;

public abstract class BaseReceiveScanQrActivity1 extends AppCompatActivity {
    protected ViewfinderView mViewfinderView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        initUI();
    }

    public void initUI() {
        mViewfinderView = findViewById(getViewfinderViewId());
    }

    public abstract int getLayoutId();

    public int getViewfinderViewId() {
        return R.id.viewfinderView;
    }

    public abstract void onScanResultFailure();

    public abstract void goFileReceiveActivity(String serverIp);

    public abstract void onAfterGoFileReceiveActivity();

    public void onScanResult(String text) {
        if (text != null && text.matches("(\\d{1,3}\\.){3}\\d{1,3}")) {
            goFileReceiveActivity(text);
            onAfterGoFileReceiveActivity();
        } else {
            onScanResultFailure();
        }
    }
}
