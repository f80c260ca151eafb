/*
 * Scans a QR code to receive files, building on the file-transfer library's receive-scan activity.
 * When a scan yields a server IP, the base class calls goFileReceiveActivity. Instead of opening
 * another screen, this shows a receiver popup carrying that IP, and dismissing the popup finishes
 * the activity. initUI makes the system bars transparent and blanks the viewfinder label.
 */
package flc.ast.activity;

import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.blankj.utilcode.util.BarUtils;
import com.stark.file.transfer.base.BaseReceiveScanQrActivity1;

import flc.ast.popup.TransferReceiverPopup;

import jbhl.pmtp.sncz.R;

import stark.common.basic.utils.StatusBarUtils;

public class FileScanQrActivity extends BaseReceiveScanQrActivity1 {
    private void showReceiverFilePopup(String serverIp) {
        TransferReceiverPopup receiverPopup = new TransferReceiverPopup(this);
        // The IP is set before show so the popup has its target when it appears.
        receiverPopup.mServerIp = serverIp;
        receiverPopup.setListener(new TransferReceiverPopup.TransferReceiverListener() {
            @Override
            public void onDismiss() {
                // Dismissing the popup ends the scan screen as well, so the user does not come
                // back to an open scanner.
                finish();
            }
        });
        receiverPopup.show();
    }

    @Override
    public void initUI() {
        super.initUI();
        StatusBarUtils.setStatusTransparent(this);
        StatusBarUtils.setSystemStatusTextColor(false, this);
        BarUtils.setNavBarLightMode(this, false);

        // The navigation bar is fully transparent. FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is required
        // for setNavigationBarColor to take effect.
        int navBarColor = Color.parseColor("#00000000");
        Window window = this.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setNavigationBarColor(navBarColor);

        // Fetched again after super.initUI, with a null check, so a layout without a viewfinder
        // does not crash. An empty label hides the default scan hint text.
        mViewfinderView = findViewById(getViewfinderViewId());
        if (mViewfinderView != null)
            mViewfinderView.setLabelText("");

        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }

    @Override
    public void onScanResultFailure() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_file_scan_qr;
    }


    @Override
    public void goFileReceiveActivity(String serverIp) {
        showReceiverFilePopup(serverIp);
    }

    @Override
    public void onAfterGoFileReceiveActivity() {

    }
}
