/*
 * Lists the device's audio files so the user can tick items to send, keeping each tick in step
 * with the shared SelectionStore singleton and with the send count on FileTransferActivity.
 * initView builds the list and wires the click handlers. initData either loads audio in the
 * background when the media-audio permission is already held, or shows a request prompt whose
 * click asks for it and loads once it is granted. Loading turns each AudioBean into a type-4
 * MediaItem and pre-marks items whose path is already in the store, so ticks survive a reload. A
 * click flips an item's flag, adds or removes it in the store and pushes the new total to the
 * activity.
 */
package flc.ast.fragment.transfer;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import bean.MediaItem;

import manager.SelectionStore;

import flc.ast.activity.FileTransferActivity;
import flc.ast.adapter.SelAudioAdapter1;
import flc.ast.databinding.FragmentAudioBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import jbhl.pmtp.sncz.R;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.media.MediaLoader;
import stark.common.basic.media.bean.AudioBean;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class AudioFragment extends BaseNoModelFragment<FragmentAudioBinding> {
    /**
     * Holds a copy of the result of the last non-empty load; it is cleared and refilled each time
     * the adapter gets a new list.
     */
    private List<MediaItem> mAudioAllList;
    private SelAudioAdapter1 mSelAudioAdapter;
    /**
     * The same singleton all four transfer tabs write to, so its size counts picks from every tab.
     */
    private SelectionStore mSendFileManager;

    /**
     * Needs the host to be FileTransferActivity, or the cast throws. It sends the store's total
     * size, not just this tab's audio picks.
     */
    private void changeSendCount() {
        ((FileTransferActivity) mContext).setSendCount(mSendFileManager.selected.size());
    }


    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The item's flag and the store change together, so a later reload, which re-marks rows by
        // path, shows the same ticks. The whole list is redrawn and the total is resent after
        // every click.
        if (adapter instanceof SelAudioAdapter1) {
            if (mSelAudioAdapter.getItem(position).selected) {
                mSelAudioAdapter.getItem(position).selected = false;
              mSendFileManager.remove(mSelAudioAdapter.getItem(position));
            } else {
                mSelAudioAdapter.getItem(position).selected = true;
                mSendFileManager.add(mSelAudioAdapter.getItem(position));
            }
            mSelAudioAdapter.notifyDataSetChanged();
            changeSendCount();
        }
    }

    /**
     * Hides the permission prompt and shows a loading dialog. It reads audio on a background
     * thread through RxUtil, then fills or empties the list in accept.
     */
    private void getAudioData() {
        mDataBinding.tvOpenReq.setVisibility(View.GONE);
        showDialog(getString(R.string.loading));
        RxUtil.create(new RxUtil.Callback<List<MediaItem>>() {
            @Override
            public void doBackground(ObservableEmitter<List<MediaItem>> emitter) {
                List<AudioBean> audioList = MediaLoader.loadAudio();
                List<MediaItem> result = new ArrayList<>();
                // When the loader returns null or nothing, the empty result is still emitted, so
                // accept can show the empty state and close the dialog.
                if (!CollectionUtils.isEmpty(audioList)) {
                    for (AudioBean audioBean : audioList) {
                        // type 4 marks audio items
                        result.add(new MediaItem(audioBean.getUri(), audioBean.getName(), TimeUtils.millis2String(audioBean.getDuration(),"mm:ss"),
                                audioBean.getPath(), 4,
                                audioBean.getSize(), false));
                    }

                    // mark audio items that are already selected for sending
                    HashSet<String> checkedSet = new HashSet<>();
                    // Only type-4 store entries are collected, so a picked item of another type
                    // with the same path does not tick an audio row. The set makes each row's
                    // check a single lookup.
                    if (!CollectionUtils.isEmpty(SelectionStore.getInstance().selected)) {
                        for (MediaItem entity : SelectionStore.getInstance().selected) {
                            if (entity.type == 4) {
                                checkedSet.add(entity.path);
                            }
                        }
                        for (MediaItem item : result) {
                            if (checkedSet.contains(item.path)) {
                                item.selected = true;
                            }
                        }
                    }

                    emitter.onNext(result);
                } else {
                    emitter.onNext(result);
                }
            }

            @Override
            public void accept(List<MediaItem> mediaItems) {
                // mAudioAllList starts empty from initView, so addAll works even when the clear
                // above it is skipped.
                if (!CollectionUtils.isEmpty(mediaItems)) {
                    if (!CollectionUtils.isEmpty(mAudioAllList)) {
                        mAudioAllList.clear();
                    }
                    mAudioAllList.addAll(mediaItems);
                    mDataBinding.emptyText.setVisibility(View.GONE);
                    mDataBinding.recyclerList.setVisibility(View.VISIBLE);
                    mSelAudioAdapter.setList(mediaItems);
                } else {
                    mDataBinding.emptyText.setVisibility(View.VISIBLE);
                    mDataBinding.recyclerList.setVisibility(View.GONE);
                    mDataBinding.emptyText.setText(R.string.phone_not_data_tips);
                    // Drops the old rows from the adapter's backing list. The recycler is hidden
                    // on this branch.
                    if (!CollectionUtils.isEmpty(mSelAudioAdapter.getData())) {
                        mSelAudioAdapter.getData().clear();
                    }
                }
                // Reached on both branches, so the loading dialog closes whether or not audio was
                // found.
                dismissDialog();
            }
        });
    }

    @Override
    public void initData() {
        // Without permission, the prompt and a hint replace the list, and nothing loads until the
        // prompt is clicked.
        if (StkPermissionHelper.hasGrantMediaAudioPermission()) {
            mDataBinding.tvOpenReq.setVisibility(View.GONE);
            getAudioData();
        } else {
            mDataBinding.tvOpenReq.setVisibility(View.VISIBLE);
            mDataBinding.recyclerList.setVisibility(View.GONE);
            mDataBinding.emptyText.setVisibility(View.VISIBLE);
            mDataBinding.emptyText.setText(R.string.audio_req_tips);
        }
    }

    @Override
    public void initView() {
        // initData's load path and the click handlers use these fields, so they must be set before
        // either runs.
        mAudioAllList = new ArrayList<>();
        mSendFileManager = SelectionStore.getInstance();
        mSelAudioAdapter = new SelAudioAdapter1();
        mDataBinding.recyclerList.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.recyclerList.setAdapter(mSelAudioAdapter);
        mSelAudioAdapter.setOnItemClickListener(this);
        mSelAudioAdapter.setOnItemChildClickListener(this);
        mDataBinding.tvOpenReq.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.tvOpenReq) {
            // Loads only from the grant callback; if the user refuses, the prompt stays visible.
            StkPermissionHelper.permission("stark.permission.ACCESS_AUDIO").reqPermissionDesc(getString(R.string.req_audio_tips)).callback(new StkPermissionHelper.ACallback() {
                @Override
                public void onGranted() {
                    getAudioData();
                }
            }).request();
        }
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_audio;
    }
}
