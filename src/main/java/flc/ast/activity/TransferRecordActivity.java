/*
 * Shows the history of sent or received transfer records, filtered to one category code given at
 * start, with two tabs switching between SendRecordStore and ReceiveRecordStore. start puts the
 * direction and code in the intent, and initView reads them and sets the title. initData simulates
 * a tab tap so getSendData or getReceiverData loads, filters and sorts the groups and hands them
 * to TransferRecordAdapter. Each SendBean holds ChildBean items whose selected flags drive edit
 * mode: select-all, per-item toggles and deleteRecord, which removes selected children and
 * rewrites the chosen store.
 */
package flc.ast.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import store.ReceiveRecordStore;
import store.SendRecordStore;

import flc.ast.BaseAc;
import flc.ast.adapter.ApkChildAdapter;
import flc.ast.adapter.AudioAdapter1;
import flc.ast.adapter.ContactsChildAdapter;
import flc.ast.adapter.ImageAdapter;
import flc.ast.adapter.TransferRecordAdapter;
import flc.ast.adapter.VideoAdapter1;
import flc.ast.bean.ChildBean;
import flc.ast.bean.SendBean;
import flc.ast.databinding.ActivityTransferRecordBinding;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import jbhl.pmtp.sncz.R;

import stark.common.basic.utils.DialogUtil;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;

public class TransferRecordActivity extends BaseAc<ActivityTransferRecordBinding> {

    /**
     * Adapter for the record groups; its isEditMode, selectAll and showAppInfo fields are set
     * directly from this activity.
     */
    private TransferRecordAdapter transferRecordAdapter;
    /**
     * True while the send tab is active, and picks which store is read and rewritten. It starts
     * from the "type" extra and is updated by each tab tap.
     */
    private boolean mHasSendType;
    /**
     * Category code from the "code" extra; records match when their getType equals it, and 6
     * matches every record.
     */
    private int mEnterType;
    /**
     * Select-all toggle state: true means the next tap selects everything, false means it clears
     * everything.
     */
    private boolean hasClickAll = true;

    @Override
    public int onCreate() {
        return R.layout.activity_transfer_record;
    }

    @Override
    public void initView() {
        mHasSendType = getIntent().getBooleanExtra("type", false);
        mEnterType = getIntent().getIntExtra("code", 0);
        getRecordType();
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.recordList.setLayoutManager(new LinearLayoutManager(mContext));
        transferRecordAdapter = new TransferRecordAdapter();
        transferRecordAdapter.showAppInfo = true;
        mDataBinding.recordList.setAdapter(transferRecordAdapter);
        transferRecordAdapter.setOnItemClickListener(this);
        transferRecordAdapter.setOnItemChildClickListener(this);
        mDataBinding.ivEdit.setOnClickListener(this);
        mDataBinding.tvSelectAll.setOnClickListener(this);
        mDataBinding.tvDelete.setOnClickListener(this);
        // Tab 1 starts selected, but the tab actually loaded is chosen in initData.
        mDataBinding.rbTab1.setSelected(true);
        mDataBinding.rbTab1.setOnClickListener(this);
        mDataBinding.rbTab2.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) return;
        if (v.getId() == R.id.ivBack) {
            // In edit mode the back button leaves edit mode instead of closing the screen.
            if (transferRecordAdapter.isEditMode) cancelEdit();
            else onBackPressed();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivEdit:
                // Edit mode is entered only when the current tab has at least one record group.
                if (!CollectionUtils.isEmpty(transferRecordAdapter.getData())) clickEdit();
                else ToastUtils.showShort(R.string.not_data_edit_tips);
                break;
            case R.id.rbTab1:
                mDataBinding.rbTab1.setSelected(true);
                mDataBinding.rbTab2.setSelected(false);
                mDataBinding.rbTab1.setTextSize(18);
                mDataBinding.rbTab2.setTextSize(15);
                mDataBinding.tab1Indicator.setVisibility(View.VISIBLE);
                mDataBinding.tab2Indicator.setVisibility(View.GONE);
                // The tab flag is set before loading, so a later deleteRecord rewrites the store
                // that matches the visible tab.
                mHasSendType = true;
                getSendData(mEnterType);
                break;
            case R.id.rbTab2:
                mDataBinding.rbTab1.setSelected(false);
                mDataBinding.rbTab2.setSelected(true);
                mDataBinding.rbTab2.setTextSize(18);
                mDataBinding.rbTab1.setTextSize(15);
                mDataBinding.tab1Indicator.setVisibility(View.GONE);
                mDataBinding.tab2Indicator.setVisibility(View.VISIBLE);
                mHasSendType = false;
                getReceiverData(mEnterType);
                break;
            // Alternates between selecting and clearing all children; hasClickAll flips on each
            // tap, so two taps return to the start.
            case R.id.tvSelectAll:
                if (hasClickAll) {
                    hasClickAll = false;
                    hasSelectAll(true);
                    mDataBinding.tvSelectAll.setSelected(true);
                } else {
                    hasClickAll = true;
                    hasSelectAll(false);
                    mDataBinding.tvSelectAll.setSelected(false);
                }
                break;
            case R.id.tvDelete:
                deleteRecord();
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Holds whichever child adapter matched, so the shared toggle at the end can run on it.
        BaseQuickAdapter<ChildBean, ?> baseQuickAdapter;
        //图片
        if (adapter instanceof ImageAdapter) {
            ImageAdapter imageAdapter = (ImageAdapter) adapter;
            // Outside edit mode a tap opens the item instead of selecting it; image and video
            // adapters use isEditMode, while audio, app and contact adapters use showSelector as
            // that switch.
            if (!imageAdapter.isEditMode) {
                IntentUtil.openDoc(mContext, imageAdapter.getItem(position).getPath());
                return;
            }
            baseQuickAdapter = imageAdapter;
        } else if (adapter instanceof VideoAdapter1) {
            VideoAdapter1 videoAdapter = (VideoAdapter1) adapter;
            if (!videoAdapter.isEditMode) {
                IntentUtil.openDoc(mContext, videoAdapter.getItem(position).getPath());
                return;
            }
            baseQuickAdapter = videoAdapter;
        } else if (adapter instanceof AudioAdapter1) {
            AudioAdapter1 audioAdapter = (AudioAdapter1) adapter;
            if (!audioAdapter.showSelector) {
                IntentUtil.openDoc(mContext, audioAdapter.getItem(position).getPath());
                return;
            }
            baseQuickAdapter = audioAdapter;
        } else if (adapter instanceof ApkChildAdapter) {
            ApkChildAdapter apkAdapter = (ApkChildAdapter) adapter;
            if (!apkAdapter.showSelector) {
                String path;
                // With showAppInfo set, the item's path is passed to
                // AppUtils.launchAppDetailsSettings; otherwise an install intent is built from
                // that path and started.
                if (apkAdapter.showAppInfo) {
                    path = apkAdapter.getItem(position).getPath();
                    AppUtils.launchAppDetailsSettings(path);
                    return;
                }
                path = apkAdapter.getItem(position).getPath();
                Intent intent = IntentUtils.getInstallAppIntent(path);
                startActivity(intent);
                return;
            }
            baseQuickAdapter = apkAdapter;
        } else if (adapter instanceof ContactsChildAdapter) {
            ContactsChildAdapter contactsAdapter = (ContactsChildAdapter) adapter;
            if (!contactsAdapter.showSelector) {
                // Builds the text as name label, name, phone label and phone, and puts it on the
                // system clipboard with the package name as the clip label.
                String content = getString(R.string.name_text) + contactsAdapter.getItem(position).getName() + getString(R.string.tell_text) +
                        contactsAdapter.getItem(position).getTell();
                ClipboardManager cm = (ClipboardManager) Utils.getApp().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData mClipData = ClipData.newPlainText(Utils.getApp().getPackageName(), content);
                cm.setPrimaryClip(mClipData);
                ToastUtils.showShort(R.string.name_tell_copy_success);
                return;
            }
            baseQuickAdapter = contactsAdapter;
        } else {
            // Clicks from any other adapter are ignored.
            return;
        }
        // In edit mode a tap flips the item's selected flag and refreshes just that row.
        baseQuickAdapter.getItem(position).setSelected(!baseQuickAdapter.getItem(position).isSelected());
        baseQuickAdapter.notifyItemChanged(position);
    }

    /**
     * Turns off edit and select-all on the adapter and resets the toggle so the next select-all
     * tap selects. It also clears every child's selected flag and hides the edit bar.
     */
    private void cancelEdit() {
        transferRecordAdapter.isEditMode = false;
        transferRecordAdapter.selectAll = false;
        hasClickAll = true;
        mDataBinding.tvSelectAll.setSelected(false);
        transferRecordAdapter.notifyDataSetChanged();
        for (SendBean sendBean : transferRecordAdapter.getData()) {
            for (ChildBean bean : sendBean.getBeans()) {
                if (bean.isSelected()) {
                    bean.setSelected(false);
                }
            }
        }
        transferRecordAdapter.notifyDataSetChanged();
        mDataBinding.modifyLayout.setVisibility(View.GONE);
    }

    /**
     * Switches the adapter to edit mode and shows modifyLayout with the select-all and delete
     * controls.
     */
    private void clickEdit() {
        transferRecordAdapter.isEditMode = true;
        transferRecordAdapter.notifyDataSetChanged();
        mDataBinding.modifyLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Codes 1 to 6 each set a title string; any other code leaves the layout's own title.
     */
    private void getRecordType() {
        switch (mEnterType) {
            case 1:
                mDataBinding.titleText.setText(R.string.pic_c_title);
                break;
            case 2:
                mDataBinding.titleText.setText(R.string.video_c_title);
                break;
            case 3:
                mDataBinding.titleText.setText(R.string.contact_c_title);
                break;
            case 4:
                mDataBinding.titleText.setText(R.string.audi_c_title);
                break;
            case 5:
                mDataBinding.titleText.setText(R.string.app_c_title);
                break;
            case 6:
                mDataBinding.titleText.setText(R.string.all_record_title);
                break;
        }
    }

    @Override
    public void initData() {
        // performClick fires the tab's click listener, so the first load takes the same path as a
        // user tap, with the tab chosen by the intent flag.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mHasSendType) {
                    mDataBinding.rbTab1.performClick();
                } else {
                    mDataBinding.rbTab2.performClick();
                }
            }
        });
    }

    /**
     * Reads all sent records and keeps those whose type equals flag, or all of them when flag is
     * 6. Example: stored types 1, 2, 2 with flag 2 keep two groups, and with flag 6 all three.
     * Sets showAppInfo true for this tab.
     */
    private void getSendData(int flag) {
        List<SendBean> sendBeans = new SendRecordStore().getCollectList();
        if (!CollectionUtils.isEmpty(sendBeans)) {
            List<SendBean> rightSendBeans = new ArrayList<>();
            for (SendBean sendBean : sendBeans) {
                if (sendBean.getType() == flag || flag == 6) {
                    rightSendBeans.add(sendBean);
                }
            }
            if (!CollectionUtils.isEmpty(rightSendBeans)) {
                mDataBinding.recordList.setVisibility(View.VISIBLE);
                mDataBinding.emptyText.setVisibility(View.GONE);
                // List.sort and Comparator.comparing need API 24, so newest-first order by
                // getCreateTime applies only there; older devices keep store order.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    rightSendBeans.sort(Comparator.comparing(SendBean::getCreateTime).reversed());
                }
                transferRecordAdapter.showAppInfo = true;
                transferRecordAdapter.setList(rightSendBeans);
            } else {
                // With no matching records, the adapter's list is emptied directly and the empty
                // message replaces the list.
                if (!CollectionUtils.isEmpty(transferRecordAdapter.getData())) {
                    transferRecordAdapter.getData().clear();
                }
                mDataBinding.emptyText.setVisibility(View.VISIBLE);
                mDataBinding.recordList.setVisibility(View.GONE);
                mDataBinding.emptyText.setText(R.string.not_data_tips2);
            }
        } else {
            if (!CollectionUtils.isEmpty(transferRecordAdapter.getData())) {
                transferRecordAdapter.getData().clear();
            }
            mDataBinding.emptyText.setVisibility(View.VISIBLE);
            mDataBinding.recordList.setVisibility(View.GONE);
            mDataBinding.emptyText.setText(R.string.not_data_tips2);
        }
    }

    /**
     * Same as getSendData but reads ReceiveRecordStore and sets showAppInfo to false.
     */
    private void getReceiverData(int flag) {
        List<SendBean> sendBeans = new ReceiveRecordStore().getCollectList();
        if (!CollectionUtils.isEmpty(sendBeans)) {
            List<SendBean> rightSendBeans = new ArrayList<>();
            for (SendBean sendBean : sendBeans) {
                if (sendBean.getType() == flag || flag == 6) {
                    rightSendBeans.add(sendBean);
                }
            }
            if (!CollectionUtils.isEmpty(rightSendBeans)) {
                mDataBinding.recordList.setVisibility(View.VISIBLE);
                mDataBinding.emptyText.setVisibility(View.GONE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    rightSendBeans.sort(Comparator.comparing(SendBean::getCreateTime).reversed());
                }
                transferRecordAdapter.showAppInfo = false;
                transferRecordAdapter.setList(rightSendBeans);
            } else {
                if (!CollectionUtils.isEmpty(transferRecordAdapter.getData())) {
                    transferRecordAdapter.getData().clear();
                }
                mDataBinding.emptyText.setVisibility(View.VISIBLE);
                mDataBinding.recordList.setVisibility(View.GONE);
                mDataBinding.emptyText.setText(R.string.not_data_tips2);
            }
        } else {
            if (!CollectionUtils.isEmpty(transferRecordAdapter.getData())) {
                transferRecordAdapter.getData().clear();
            }
            mDataBinding.emptyText.setVisibility(View.VISIBLE);
            mDataBinding.recordList.setVisibility(View.GONE);
            mDataBinding.emptyText.setText(R.string.not_data_tips2);
        }
    }

    /**
     * Launches this screen: hasSend picks the send tab when true or the receive tab when false,
     * and code is the category filter, where 6 means all.
     */
    public static void start(Context context, boolean hasSend, int code) {
        Intent intent = IntentUtil.getIntent(context, TransferRecordActivity.class);
        intent.putExtra("type", hasSend);
        intent.putExtra("code", code);
        context.startActivity(intent);
    }

    /**
     * Deletes the selected child items after a confirmation dialog, or shows a hint when none is
     * selected.
     */
    public void deleteRecord() {
        boolean hasData = false;
        for (SendBean sendBean : transferRecordAdapter.getData()) {
            for (ChildBean childBean : sendBean.getBeans()) {
                if (childBean.isSelected()) hasData = true;
            }
        }
        if (hasData) {
            DialogUtil.asConfirm(mContext, getString(R.string.prompt_title), getString(R.string.delete_tips), new OnConfirmListener() {
                @Override
                public void onConfirm() {
                    for (SendBean sendBean : transferRecordAdapter.getData()) {
                        // Removal goes through the iterator because removing from a list while a
                        // for-each loop walks it throws ConcurrentModificationException.
                        for (Iterator<ChildBean> iterator = sendBean.getBeans().iterator(); iterator.hasNext(); ) {
                            ChildBean childBean = iterator.next();
                            if (childBean.isSelected()) {
                                iterator.remove();
                            }
                        }
                    }
                    // Groups left with no children are dropped from the adapter.
                    for (Iterator<SendBean> iterator = transferRecordAdapter.getData().iterator(); iterator.hasNext(); ) {
                        SendBean sendBean = iterator.next();
                        if (CollectionUtils.isEmpty(sendBean.getBeans())) {
                            iterator.remove();
                        }
                    }
                    transferRecordAdapter.notifyDataSetChanged();
                    // Store records outside the current category are collected before delAll so
                    // they survive; when mEnterType is 6 none are collected, since every record
                    // was on screen. Example: stored types 1, 3, 3 with mEnterType 3 keep the
                    // type-1 record, which is re-added along with the remaining type-3 groups.
                    List<SendBean> others = new ArrayList<>();
                    for (SendBean sendBean : (mHasSendType ? new SendRecordStore() : new ReceiveRecordStore()).getCollectList())
                        if (mEnterType != 6 && sendBean.getType() != mEnterType) others.add(sendBean);
                    (mHasSendType ? new SendRecordStore() : new ReceiveRecordStore()).delAll();
                    for (SendBean sendBean : others) (mHasSendType ? new SendRecordStore() : new ReceiveRecordStore()).add(sendBean);
                    if (!CollectionUtils.isEmpty(transferRecordAdapter.getData()))
                        for (SendBean sendBean : transferRecordAdapter.getData()) {
                            (mHasSendType ? new SendRecordStore() : new ReceiveRecordStore()).add(sendBean);
                        }
                    // Reloads the tab from the rewritten store and then leaves edit mode.
                    if (mHasSendType) getSendData(mEnterType);
                    else getReceiverData(mEnterType);
                    cancelEdit();
                }
            }).show();
        } else ToastUtils.showShort(getString(R.string.no_delete_hint));
    }

    /**
     * Sets the adapter's selectAll flag and then sets every child's selected flag to match, so
     * deleteRecord sees either the whole list or none of it as chosen.
     */
    public void hasSelectAll(boolean selectAll) {
        if (selectAll) {
            transferRecordAdapter.selectAll = true;
            transferRecordAdapter.notifyDataSetChanged();
            if (!CollectionUtils.isEmpty(transferRecordAdapter.getData())) {
                for (SendBean sendBean : transferRecordAdapter.getData()) {
                    for (ChildBean childBean : sendBean.getBeans()) {
                        if (!childBean.isSelected()) {
                            childBean.setSelected(true);
                        }
                    }
                }
            }
        } else {
            transferRecordAdapter.selectAll = false;
            transferRecordAdapter.notifyDataSetChanged();
            if (!CollectionUtils.isEmpty(transferRecordAdapter.getData())) {
                for (SendBean sendBean : transferRecordAdapter.getData()) {
                    for (ChildBean childBean : sendBean.getBeans()) {
                        if (childBean.isSelected()) {
                            childBean.setSelected(false);
                        }
                    }
                }
            }
        }
    }
}
