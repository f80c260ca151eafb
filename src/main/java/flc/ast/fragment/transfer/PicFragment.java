/*
 * Shows device images in a three-column grid for picking. Each tick is tracked both on the album
 * entity and as a type-1 MediaItem in the shared SelectionStore. initView builds the grid and
 * registers a receiver for the "changed" broadcast. initData loads through AlbumLoader when
 * image/video permission is held, and otherwise shows a request prompt. Granting from here reloads
 * images and broadcasts "code", which VideoFragment listens for; VideoFragment broadcasts
 * "changed" after its own grant. A grant on either tab therefore refreshes both. The receiver is
 * unregistered in onDestroyView.
 */
package flc.ast.fragment.transfer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.UriUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.picselect.entity.SelectMediaEntity;

import loader.AlbumLoader;

import bean.MediaItem;

import manager.SelectionStore;

import flc.ast.activity.FileTransferActivity;
import flc.ast.adapter.AlbumAdapter;
import flc.ast.databinding.FragmentPicBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import jbhl.pmtp.sncz.R;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class PicFragment extends BaseNoModelFragment<FragmentPicBinding> {
    private AlbumAdapter albumAdapter;
    /**
     * Mirrors the adapter's items after each load and is cleared first, so reloads do not stack.
     */
    private List<SelectMediaEntity> mPicAllList;
    private SelectionStore mSendFileManager;

    /**
     * Needs FileTransferActivity as host and reports the store's total across all tabs.
     */
    private void changeSendCount() {
        ((FileTransferActivity) mContext).setSendCount(mSendFileManager.selected.size());
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter instanceof AlbumAdapter) {
            // The grid's tick is kept on SelectMediaEntity, apart from the store; this click
            // updates both, and the whole grid is redrawn.
            if (albumAdapter.getItem(position).isChecked()) {
                albumAdapter.getItem(position).setChecked(false);
            } else {
                albumAdapter.getItem(position).setChecked(true);
            }
            albumAdapter.notifyDataSetChanged();

            // A MediaItem is rebuilt from the file path on each click. Whether contains finds it
            // in the store therefore depends on MediaItem's equality, not on the object added
            // earlier.
            String picPath = albumAdapter.getItem(position).getPath();
            String imageUri = UriUtils.file2Uri(FileUtils.getFileByPath(picPath)).toString();
            String picName = FileUtils.getFileName(picPath);
            // Type 1 marks images here. The size is the file's length as FileUtils reports it, and
            // the item is created unselected.
            MediaItem entity = new MediaItem(imageUri,picName,"" , picPath, 1, FileUtils.getLength(picPath), false);
            if ( SelectionStore.getInstance().selected.contains(entity)){
                mSendFileManager.remove(entity);
            }else {
                // A second, identical item is built for the add, and the contains check keeps the
                // store free of a duplicate. This branch appends to the store's list directly
                // rather than calling SelectionStore.add.
                MediaItem newEntity = new MediaItem(imageUri,picName,"" , picPath, 1, FileUtils.getLength(picPath), false);
                if (!mSendFileManager.selected.contains(newEntity)) {
                    mSendFileManager.selected.add(newEntity);
                }
            }
            changeSendCount();
        }
    }

    /**
     * Hides the prompt, shows a loading dialog and calls AlbumLoader.load with 1, the value this
     * image tab uses, off the main thread. It then fills the grid or shows the empty state.
     */
    private void getPhotoData() {
        mDataBinding.tvOpenReq.setVisibility(View.GONE);
        showDialog(getString(R.string.load_ing_text));
        RxUtil.create(new RxUtil.Callback<List<SelectMediaEntity>>() {
            @Override
            public void doBackground(ObservableEmitter<List<SelectMediaEntity>> emitter) {
                List<SelectMediaEntity> listPhoto = AlbumLoader.load(mContext, 1);
                emitter.onNext(listPhoto);
            }

            @Override
            public void accept(List<SelectMediaEntity> selectMediaEntities) {
                // Dismissed before any view is touched, so the dialog closes on both branches.
                dismissDialog();
                if (!CollectionUtils.isEmpty(mPicAllList)) {
                    mPicAllList.clear();
                }
                if (!CollectionUtils.isEmpty(selectMediaEntities)) {
                    mDataBinding.emptyText.setVisibility(View.GONE);
                    mDataBinding.recyclerList.setVisibility(View.VISIBLE);
                    // The adapter's mode is set on every load, before the new list is given to it.
                    albumAdapter.isVideo = false;
                    albumAdapter.setList(selectMediaEntities);
                    mPicAllList.addAll(selectMediaEntities);
                } else {
                    mDataBinding.emptyText.setVisibility(View.VISIBLE);
                    mDataBinding.recyclerList.setVisibility(View.GONE);
                    mDataBinding.emptyText.setText(R.string.phone_not_data_tips);
                    if (!CollectionUtils.isEmpty(albumAdapter.getData())) {
                        albumAdapter.getData().clear();
                    }
                }
            }
        });
    }

    @Override
    public void initData() {
        // Uses the same permission gate as the video tab; without it the grid is hidden and the
        // prompt is shown.
        if (StkPermissionHelper.hasGrantMediaImgVideoPermission()) {
            mDataBinding.tvOpenReq.setVisibility(View.GONE);
            getPhotoData();
        } else {
            mDataBinding.recyclerList.setVisibility(View.GONE);
            mDataBinding.emptyText.setVisibility(View.VISIBLE);
            mDataBinding.emptyText.setText(R.string.pic_req_tips);
            mDataBinding.tvOpenReq.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void initView() {
        mPicAllList = new ArrayList<>();
        mSendFileManager = SelectionStore.getInstance();
        mDataBinding.recyclerList.setLayoutManager(new GridLayoutManager(mContext, 3));
        albumAdapter = new AlbumAdapter();
        mDataBinding.recyclerList.setAdapter(albumAdapter);
        albumAdapter.isVideo = false;
        albumAdapter.setOnItemClickListener(this);
        mDataBinding.tvOpenReq.setOnClickListener(this);
        // Registered on the activity, so it must be removed in onDestroyView; the next initView
        // registers it again.
        IntentFilter intentFilter = new IntentFilter("changed");
        getActivity().registerReceiver(myReceiver,intentFilter);
    }


    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.tvOpenReq) {
            // Asks only while permission is still missing; if it was granted in the meantime, the
            // click does nothing.
            if (!StkPermissionHelper.hasGrantMediaImgVideoPermission()) {
                StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO").reqPermissionDesc(getString(R.string.req_pic_video_tips)).callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        getPhotoData();
                        // Tells VideoFragment, which listens for "code", to load its videos now
                        // that the shared permission is held.
                        Intent intent = new Intent("code");
                        getActivity().sendBroadcast(intent);
                    }
                }).request();
            }
        }
    }

    /**
     * Reloads images whenever a "changed" broadcast arrives; VideoFragment sends that broadcast
     * after it is granted permission.
     */
    public BroadcastReceiver myReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            getPhotoData();
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registerReceiver call in initView; it runs after the base cleanup.
        getActivity().unregisterReceiver(myReceiver);
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_pic;
    }

    /**
     * Reruns the permission check and the load for callers outside this fragment.
     */
    public void refreshData() {
        initData();
    }
}
