/*
 * Casts a list of local images to the connected device one at a time, following a swipeable
 * banner. initView reads the paths from the "path" string-list extra and pushes the first image
 * right away. It then builds the banner, whose page-change callback pushes the image of each page
 * that becomes selected. The header shows the connected device's name when there is one, and the
 * end-cast button stops remote playback, shows a toast and closes the screen.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.hpplay.sdk.source.api.LelinkPlayerInfo;
import com.zhpan.bannerview.BannerViewPager;

import flc.ast.BaseAc;
import flc.ast.adapter.CastPicAdapter;
import flc.ast.databinding.ActivityCastPicResultBinding;

import java.util.ArrayList;
import java.util.List;

import jbhl.pmtp.sncz.R;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.UriUtil;

import cast.CastManager;

public class CastPicResultActivity extends BaseAc<ActivityCastPicResultBinding> {
    /**
     * Image paths from the Intent, indexed the same way as the banner pages.
     */
    private List<String> mImgPaths;

    private void pushImgPlay(String path) {
        LelinkPlayerInfo info = new LelinkPlayerInfo();
        // 103: 图片
        info.setType(103);
        Uri uri = UriUtils.file2Uri(FileUtils.getFileByPath(path));
        // A path that converts to a content URI is sent as that URI; otherwise the plain file path
        // is sent.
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
        mImgPaths = getIntent().getStringArrayListExtra("path");

        // Pushed before the banner is created so the receiver shows the first image as soon as the
        // screen opens.
        pushImgPlay(mImgPaths.get(0));

        if (CastManager.getInstance().connectedDevice != null) {
            mDataBinding.tvName.setText(getString(R.string.dqsb_text) + CastManager.getInstance().connectedDevice.getName());
        }

        BannerViewPager<String> banner = mDataBinding.bannerView;
        banner.setAdapter(new CastPicAdapter());
        banner.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Each newly selected page replaces the image on the receiver.
                pushImgPlay(mImgPaths.get(position));
            }
        });
        banner.create(mImgPaths);

        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.tvEndCast.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.tvEndCast) {
            CastManager.getInstance().lelinkPlayer.stopPlay();
            ToastUtils.showShort(R.string.end_cast_tips);
            onBackPressed();
        }
    }

    public static void start(Context context, List<String> paths) {
        Intent intent = IntentUtil.getIntent(context, CastPicResultActivity.class);
        // The cast means callers must pass an ArrayList; any other List type throws
        // ClassCastException here.
        intent.putStringArrayListExtra("path", (ArrayList<String>) paths);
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
        return R.layout.activity_cast_pic_result;
    }
}
