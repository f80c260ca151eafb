/*
 * Shows every local picture or every local video in a three-column grid, chosen by the boolean
 * "type" extra that start() puts into the Intent. initView reads that flag, sets the title and
 * creates the adapter. initData then calls getData, which loads the album on a background thread
 * and fills the adapter in the result callback. initView must therefore run first, or getData
 * would see a null adapter and the default flag. Tapping an item hands its file path to the system
 * opener.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import loader.AlbumLoader;

import flc.ast.BaseAc;
import flc.ast.adapter.AlbumAdapter;
import flc.ast.databinding.ActivityAllPicVideoBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import jbhl.pmtp.sncz.R;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.RxUtil;

public class AllPicVideoActivity extends BaseAc<ActivityAllPicVideoBinding> {
    /**
     * True for videos and false for pictures; a missing "type" extra gives false.
     */
    private boolean mHasVideo;
    private AlbumAdapter mSelAlbumAdapter;

    /**
     * 获取数据
     */
    private void getData() {
        RxUtil.create(new RxUtil.Callback<List>() {
            @Override
            public void doBackground(ObservableEmitter<List> emitter) {
                // 视频传2，图片传1
                emitter.onNext(AlbumLoader.load(mContext, mHasVideo ? 2 : 1));
            }

            // Runs with the loaded list; an empty or null result hides the grid and shows the
            // no-data text instead.
            @Override
            public void accept(List albums) {
                if (CollectionUtils.isEmpty(albums)) {
                    mDataBinding.rvList.setVisibility(View.GONE);
                    mDataBinding.tvNotData.setVisibility(View.VISIBLE);
                } else {
                    mDataBinding.rvList.setVisibility(View.VISIBLE);
                    mDataBinding.tvNotData.setVisibility(View.GONE);

                    // The video flag is set before setList so rows are bound in the matching mode.
                    mSelAlbumAdapter.isVideo = mHasVideo;
                    mSelAlbumAdapter.setList(albums);
                }
            }
        });
    }

    public static void start(Context context, boolean hasVideo) {
        Intent intent = IntentUtil.getIntent(context, AllPicVideoActivity.class);
        intent.putExtra("type", hasVideo);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        getData();
    }

    @Override
    public void initView() {
        mHasVideo = getIntent().getBooleanExtra("type", false);
        mDataBinding.tvTitle.setText(getString(mHasVideo ? R.string.all_video_title : R.string.all_pic_title));
        mDataBinding.rvList.setLayoutManager(new GridLayoutManager(mContext, 3));
        mSelAlbumAdapter = new AlbumAdapter();
        mDataBinding.rvList.setAdapter(mSelAlbumAdapter);

        mSelAlbumAdapter.setOnItemClickListener(this);
        mDataBinding.ivBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Taps that FastClickUtil reports as too quick are dropped; the back icon closes the
        // screen and any other view goes to the base class handler.
        if (FastClickUtil.isFastClick()) return;
        if (v.getId() == R.id.ivBack) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_all_pic_video;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Only clicks from the album adapter open a file; position indexes the adapter's current
        // list.
        if (adapter instanceof AlbumAdapter) {
            IntentUtil.openDoc(mContext, mSelAlbumAdapter.getItem(position).getPath());
        }
    }
}
