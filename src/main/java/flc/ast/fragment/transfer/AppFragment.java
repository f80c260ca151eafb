/*
 * Lists the installed non-system apps so the user can pick them for sending. getAppData builds
 * MediaItems in RxUtil's background callback, marks the ones already held in the SelectionStore
 * singleton, and shows the result. A tap toggles an item's selected flag, adds it to or removes it
 * from the store, and pushes the store's total count to the host FileTransferActivity. Loading
 * needs the GET_INSTALLED_APPS permission checked through XXPermissions; without it a request
 * prompt and a hint are shown instead.
 */
package flc.ast.fragment.transfer;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.FileUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.stark.apkextract.lib.model.AeUtil;

import bean.MediaItem;

import manager.SelectionStore;

import flc.ast.activity.FileTransferActivity;
import flc.ast.adapter.ApkAdapter1;
import flc.ast.databinding.FragmentAppBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import jbhl.pmtp.sncz.R;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.RxUtil;

public class AppFragment extends BaseNoModelFragment<FragmentAppBinding> {

    private ApkAdapter1 mApkAdapter;
    /**
     * Set by clickEdit and clickCancelEdit but not read in this class; it is public so the host
     * can query it.
     */
    public boolean hasEdit;
    /**
     * Holds a copy of the last non-empty list that was loaded.
     */
    private List<MediaItem> mAppAllList;
    private SelectionStore mSendFileManager;

    /**
     * Runs the permission check and reload again, for example after the user returns from
     * settings.
     */
    public void refreshData() {
        initData();
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_app;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The toggle keeps the item flag and the store in step: deselecting removes the item and
        // selecting adds it. changeSendCount runs for any adapter.
        if (adapter instanceof ApkAdapter1) {
            if (mApkAdapter.getItem(position).selected) {
                mApkAdapter.getItem(position).selected = false;
                mSendFileManager.remove(mApkAdapter.getItem(position));
            } else {
                mApkAdapter.getItem(position).selected = true;
                mSendFileManager.add(mApkAdapter.getItem(position));
            }
            mApkAdapter.notifyDataSetChanged();
        }
        changeSendCount();
    }

    /**
     * Needs the host to be FileTransferActivity, or the cast throws. The count is the whole
     * store's size, so it also includes items picked on other pages.
     */
    private void changeSendCount() {
        ((FileTransferActivity) mContext).setSendCount(mSendFileManager.selected.size());
    }

    /**
     * Only refreshes the list and raises the flag; no selection changes.
     */
    public void clickEdit() {
        if (!CollectionUtils.isEmpty(mApkAdapter.getData())) {
            mApkAdapter.notifyDataSetChanged();
        }
        hasEdit = true;
    }

    /**
     * Clears only the items shown in this adapter; selections from other categories stay in the
     * store. The count is pushed only when the list is non-empty.
     */
    public void clickCancelEdit() {
        if (!CollectionUtils.isEmpty(mApkAdapter.getData())) {
            for (MediaItem item : mApkAdapter.getData()) {
                if (item.selected) {
                    item.selected = false;
                    mSendFileManager.remove(item);
                }
            }
            mApkAdapter.notifyDataSetChanged();
            changeSendCount();
        }
        hasEdit = false;
    }

    @Override
    public void initView() {
        mAppAllList = new ArrayList<>();
        mSendFileManager = SelectionStore.getInstance();
        hasEdit = false;
        mApkAdapter = new ApkAdapter1();
        mDataBinding.recyclerList.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.recyclerList.setAdapter(mApkAdapter);
        mApkAdapter.setOnItemClickListener(this);
        mDataBinding.openRequestText.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Granted: the request button is hidden and apps load. Not granted: the list is hidden and
        // the empty text explains that the permission is needed.
        if (XXPermissions.isGranted(mContext, "com.android.permission.GET_INSTALLED_APPS")) {
            mDataBinding.openRequestText.setVisibility(View.GONE);
            getAppData();
        } else {
            mDataBinding.openRequestText.setVisibility(View.VISIBLE);
            mDataBinding.recyclerList.setVisibility(View.GONE);
            mDataBinding.emptyText.setVisibility(View.VISIBLE);
            mDataBinding.emptyText.setText(R.string.app_req_tips);
        }
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.tvOpenReq) {
            if (XXPermissions.isGranted(mContext, "com.android.permission.GET_INSTALLED_APPS")) {
                getAppData();
            } else {
                // Asks for confirmation first, then requests the permission. If only part is
                // granted the app-details settings screen opens, and when everything is granted
                // the list loads.
                new XPopup.Builder(mContext)
                        .asConfirm(getString(R.string.promp_text), getString(R.string.req_app_list_style_tips), new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                XXPermissions.with(mContext)
                                        .permission("com.android.permission.GET_INSTALLED_APPS")
                                        .request(new OnPermissionCallback() {
                                            @Override
                                            public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                                                if (!allGranted) {
                                                    AppUtils.launchAppDetailsSettings();
                                                } else {
                                                    getAppData();
                                                }
                                            }
                                        });
                            }
                        }).show();
            }
        }
    }

    private void getAppData() {
        mDataBinding.openRequestText.setVisibility(View.GONE);
        showDialog(getString(R.string.loading));
        // doBackground builds and emits the list, and accept takes it to update the dialog and the
        // views.
        RxUtil.create(new RxUtil.Callback<List<MediaItem>>() {
            @Override
            public void accept(List<MediaItem> list) {
                dismissDialog();
                if (!CollectionUtils.isEmpty(list)) {
                    // Clearing before addAll keeps mAppAllList equal to the latest load instead of
                    // growing with each refresh.
                    if (!CollectionUtils.isEmpty(mAppAllList))
                        mAppAllList.clear();
                    mDataBinding.emptyText.setVisibility(View.GONE);
                    mDataBinding.recyclerList.setVisibility(View.VISIBLE);
                    mApkAdapter.setList(list);
                    mAppAllList.addAll(list);
                } else {
                    mDataBinding.emptyText.setVisibility(View.VISIBLE);
                    mDataBinding.recyclerList.setVisibility(View.GONE);
                    mDataBinding.emptyText.setText(R.string.phone_not_data_tips);
                    // An empty result also empties the adapter's backing list directly, while the
                    // list view itself is hidden.
                    if (!CollectionUtils.isEmpty(mApkAdapter.getData())){
                        mApkAdapter.getData().clear();
                    }
                }
            }

            @Override
            public void doBackground(ObservableEmitter<List<MediaItem>> emitter) {
                // 获取应用包名
                List<String> installedPackageNameList = AeUtil.getNoSystemInstalledPackageNames();
                List<MediaItem> mediaItems = new ArrayList<>();
                // 获取所有包信息
                for (String packageName : installedPackageNameList) {
                    // Each app becomes a type 5 item, unselected, with the file size of its
                    // installed package path.
                    mediaItems.add(new MediaItem(AppUtils.getAppName(packageName), packageName, FileUtils.getSize(AppUtils.getAppPath(packageName)), 5, false));
                }
                // 更新所有包的选状态
                HashSet<String> selectedPath = new HashSet<>();
                if (!CollectionUtils.isEmpty(SelectionStore.getInstance().selected)) {
                    for (MediaItem mediaItem : SelectionStore.getInstance().selected) {
                        if (mediaItem.type == 5) {
                            selectedPath.add(mediaItem.path);
                        }
                    }
                    for (MediaItem mediaItem : mediaItems) {
                        if (selectedPath.contains(mediaItem.path)) {
                            mediaItem.selected = true;
                        }
                    }
                }
                // The complete list is emitted once.
                emitter.onNext(mediaItems);
            }
        });
    }

}
