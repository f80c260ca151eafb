/*
 * Lists the device's audio files so one can be picked and cast. initData loads the list through
 * RxUtil into AudioAdapter, and tapping a row moves the selection and stores its path in
 * mCurrentPath. The cast button reads mCurrentPath. With none set it shows a hint. Otherwise a
 * UserSysEventProxy event runs, and then it opens the audio cast screen when CastManager reports a
 * connection, or the device search screen if not.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import cast.CastManager;

import flc.ast.BaseAc;
import flc.ast.adapter.AudioAdapter;
import flc.ast.databinding.ActivitySelAudioBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import jbhl.pmtp.sncz.R;

import stark.common.basic.event.usersys.UserSysEventProxy;
import stark.common.basic.media.MediaLoader;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.RxUtil;

public class SelAudioActivity extends BaseAc<ActivitySelAudioBinding> {

    /**
     * Path of the selected row; it is null until a row is tapped, which is what the cast button
     * checks.
     */
    private String mCurrentPath;
    private AudioAdapter audioAdapter;
    /**
     * Row currently marked selected, starting at 0; its flag is cleared on the next tap.
     */
    private int mCurrentIndex;

    @Override
    public int onCreate() {
        return R.layout.activity_sel_audio;
    }

    @Override
    public void initView() {
        mCurrentIndex = 0;
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivCast.setOnClickListener(this);
        mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(mContext));
        audioAdapter = new AudioAdapter();
        mDataBinding.rvList.setAdapter(audioAdapter);
        audioAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Taps that FastClickUtil reports as too quick after the previous one are dropped.
        if (FastClickUtil.isFastClick()) return;
        if (v.getId() == R.id.ivBack) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void initData() {
        getAudioData();
    }

    private void getAudioData() {
        RxUtil.create(new RxUtil.Callback<List>() {
            @Override
            public void doBackground(ObservableEmitter<List> emitter) {
                // MediaLoader.loadAudio runs in doBackground, and its result reaches accept, which
                // updates the views.
                emitter.onNext(MediaLoader.loadAudio());
            }

            @Override
            public void accept(List audioBeans) {
                if (!CollectionUtils.isEmpty(audioBeans)) {
                    mDataBinding.tvNotData.setVisibility(View.GONE);
                    mDataBinding.rvList.setVisibility(View.VISIBLE);
                    audioAdapter.setList(audioBeans);
                } else {
                    mDataBinding.tvNotData.setVisibility(View.VISIBLE);
                    mDataBinding.rvList.setVisibility(View.GONE);
                    mDataBinding.tvNotData.setText(R.string.phone_not_data_tips);
                    // With nothing loaded, the adapter's list is emptied directly while the list
                    // view is hidden and the no-data text shows.
                    if (!CollectionUtils.isEmpty(audioAdapter.getData())) {
                        audioAdapter.getData().clear();
                    }
                }
                dismissDialog();
            }
        });
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.ivCast) {
            if (mCurrentPath == null) {
                ToastUtils.showShort(R.string.no_select_audio_file_tips);
            } else if (CastManager.getInstance().isConnected()) {
                // Each branch reports its own event key with a count of 1 before opening its
                // screen.
                UserSysEventProxy.getInstance().payEventWithFreeNumOfTimes(this, "2398-c2castAudio1", 1, isPaySuccess -> openCastAudio(isPaySuccess));
            } else {
                UserSysEventProxy.getInstance().payEventWithFreeNumOfTimes(this, "2398-c2castAudio", 1, isPaySuccess -> openSearchService(isPaySuccess));
            }
        }
    }

    private void openSearchService(boolean isPaySuccess) {
        startActivity(SearchServiceActivity.class);
    }

    private void openCastAudio(boolean isPaySuccess) {
        CastAudioActivity.start(mContext, mCurrentPath);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int cIndex) {
        if (adapter instanceof AudioAdapter) {
            // Clears the old row before marking the new one. Example: tapping row 5 after row 2
            // sets row 2 false and row 5 true, then mCurrentIndex becomes 5 and mCurrentPath comes
            // from row 5.
            audioAdapter.getItem(mCurrentIndex).setSelected(false);
            audioAdapter.getItem(cIndex).setSelected(true);
            audioAdapter.notifyDataSetChanged();
            mCurrentIndex = cIndex;
            mCurrentPath = audioAdapter.getItem(mCurrentIndex).getPath();
        }
    }
}
