/*
 * Casts one local video, given by the "path" extra, to the connected device as soon as the screen
 * opens; the screen offers only a back button and an end-cast button. The header shows the
 * connected device's name when one exists. Ending the cast stops remote playback, shows a toast
 * and closes the screen, while back just closes it.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.hpplay.sdk.source.api.LelinkPlayerInfo;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityCastVideoResultBinding;

import jbhl.pmtp.sncz.R;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.UriUtil;

import cast.CastManager;

public class CastVideoResultActivity extends BaseAc<ActivityCastVideoResultBinding> {
    private void pushVideoPlay(String path) {
        LelinkPlayerInfo info = new LelinkPlayerInfo();
        // 102: 视频
        info.setType(102);
        Uri uri = UriUtils.file2Uri(FileUtils.getFileByPath(path));
        // A content URI is handed over as a URI; any other result falls back to the plain file
        // path.
        if (UriUtil.isContentSchemeUri(uri)) {
            info.setLocalUri(uri);
        } else {
            info.setLocalPath(path);
        }
        CastManager.getInstance().lelinkPlayer.startPlayMedia(info);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        // With no connected device the name text is left as the layout set it.
        if (CastManager.getInstance().connectedDevice != null) {
            mDataBinding.tvName.setText(getString(R.string.dqsb_text) + CastManager.getInstance().connectedDevice.getName());
        }
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.tvEndCast.setOnClickListener(this);

        String path = getIntent().getStringExtra("path");
        pushVideoPlay(path);
    }

    @Override
    public void onClickCallback(View v) {
        // Only the end-cast button is handled here; the back icon is handled in onClick.
        if (v.getId() == R.id.tvEndCast) {
            CastManager.getInstance().lelinkPlayer.stopPlay();
            ToastUtils.showShort(R.string.end_cast_tips);
            onBackPressed();
        }
    }

    public static void start(Context context, String path) {
        Intent intent = IntentUtil.getIntent(context, CastVideoResultActivity.class);
        intent.putExtra("path", path);
        context.startActivity(intent);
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
    public int onCreate() {
        return R.layout.activity_cast_video_result;
    }
}
