/*
 * Entry screen for starting a transfer. One button opens FileTransferActivity directly. The other
 * first requests the camera and a second permission, and opens the QR scanning screen only once
 * they are granted. The back button closes the screen, and rapid repeat taps are ignored.
 */
package flc.ast.activity;

import android.view.View;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityStartTransferBinding;

import jbhl.pmtp.sncz.R;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class StartTransferActivity extends BaseAc<ActivityStartTransferBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_start_transfer;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivOldService.setOnClickListener(this);
        mDataBinding.ivReceiver.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) return;
        if (v.getId() == R.id.ivBack) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivOldService:
                startActivity(FileTransferActivity.class);
                break;
            case R.id.ivReceiver:
                // The request shows the req_cam_tips text as its explanation; only onGranted is
                // overridden, so the scan screen opens only after the permissions are granted.
                StkPermissionHelper.permission("android.permission.CAMERA", "stark.permission.ACCESS_IMAGE_VIDEO")
                        .reqPermissionDesc(getString(R.string.req_cam_tips))
                        .callback(new StkPermissionHelper.ACallback() {
                            @Override
                            public void onGranted() {
                                startActivity(FileScanQrActivity.class);
                            }
                        })
                        .request();
                break;
        }
    }

    @Override
    public void initData() {

    }
}
