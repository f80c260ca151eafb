/*
 * Send screen for file transfer: five tabs switch between picture, video, audio, app and contact
 * picker fragments that share the SelectionStore singleton's selected items. On Send, showQr turns
 * every selected item into a Transferable, hands the list to TransferableSendManager, and writes
 * one history record per non-empty category to SendRecordStore. It then shows a code popup, and
 * when that reports completion, a send-progress popup follows. Leaving the screen clears the
 * shared selection so a later visit starts empty.
 */
package flc.ast.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.stark.apkextract.lib.model.AeUtil;
import com.stark.file.transfer.core.FileInfo;
import com.stark.file.transfer.core.TfContactInfo;
import com.stark.file.transfer.core.Transferable;
import com.stark.file.transfer.core.TransferableSendManager;

import bean.MediaItem;

import manager.SelectionStore;
import store.SendRecordStore;

import flc.ast.BaseAc;
import flc.ast.adapter.SendTabAdapter;
import flc.ast.bean.ChildBean;
import flc.ast.bean.SendBean;
import flc.ast.bean.TransferBean;
import flc.ast.databinding.ActivityFileTransferBinding;
import flc.ast.fragment.transfer.AppFragment;
import flc.ast.fragment.transfer.AudioFragment;
import flc.ast.fragment.transfer.ContactFragment;
import flc.ast.fragment.transfer.PicFragment;
import flc.ast.fragment.transfer.VideoFragment;
import flc.ast.popup.TransferCodePopup;
import flc.ast.popup.TransferSendPopup;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import jbhl.pmtp.sncz.R;

import stark.common.basic.bean.ContactInfo;
import stark.common.basic.constant.FileType;
import stark.common.basic.utils.FastClickUtil;

public class FileTransferActivity extends BaseAc<ActivityFileTransferBinding> {

    private SendTabAdapter mSendTabAdapter;

    private AppFragment mAppFragment;
    private AudioFragment mAudioFragment;
    private PicFragment mPicFragment;
    private VideoFragment mVideoFragment;
    private ContactFragment mContactFragment;
    /**
     * Order matters: tab position i in send_arr shows mFragmentList.get(i).
     */
    private List<Fragment> mFragmentList;

    @Override
    public int onCreate() {
        return R.layout.activity_file_transfer;
    }

    @Override
    public void initView() {
        initValue();
        mDataBinding.ivBack.setOnClickListener(this);
        mSendTabAdapter = new SendTabAdapter();
        mDataBinding.rvTab.setLayoutManager(new GridLayoutManager(mContext, 5));
        mDataBinding.rvTab.setAdapter(mSendTabAdapter);
        String[] arrays = getResources().getStringArray(R.array.send_arr);
        mSendTabAdapter.setList(Arrays.asList(arrays));
        mSendTabAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.tvSend) {
            // Nothing selected means nothing to send, so a hint is shown and no popup opens.
            if (SelectionStore.getInstance().selected.size() == 0) {
                ToastUtils.showShort(R.string.choose_send_hint);
                return;
            }
            // Items queued by an earlier send are cleared first, so only the current selection
            // goes out.
            if (TransferableSendManager.getInstance().getTotalCount() != 0) {
                TransferableSendManager.getInstance().clear();
            }
            showQr();
        }
    }

    /**
     * Does nothing when num is 0, so categories with no selected items leave no history entry.
     * Otherwise it adds a summary row to records and saves a SendBean to SendRecordStore. The bean
     * holds type, the current time as "yyyy/MM/dd HH:mm", a description of count plus size with no
     * decimal places, and the per-item children. For example, 3 images give a description of 3,
     * then file_size_text1, then their total size.
     */
    private void addRecord(int type, int num, List<TransferBean> records, String[] arrays, int idx, long size, long fileNum, List<ChildBean> mChildBeans) {
        if (num != 0) {
            records.add(new TransferBean(
                arrays[idx], "" + num, ConvertUtils.byte2FitMemorySize(size)));
            SendBean bean = new SendBean();
            bean.setType(type);
            bean.setCreateTime(TimeUtils.millis2String(System.currentTimeMillis(), "yyyy/MM/dd HH:mm"));
            bean.setDesc(fileNum + getString(R.string.file_size_text1) + ConvertUtils.byte2FitMemorySize(size, 0));
            bean.setBeans(mChildBeans);
            new SendRecordStore().add(bean);
        }
    }

    /**
     * One pass over the selection sorts items by type code. For each category it counts items,
     * sums sizes and builds child beans for the history record. Files become FileInfo
     * transferables. Contacts are collected and sent together as a single TfContactInfo appended
     * after all files.
     */
    private void showQr() {
        List<Transferable> transferables = new ArrayList<>();
        List<ContactInfo> contactInfoList = new ArrayList<>();
        List<ChildBean> mPicChildList = new ArrayList<>();
        List<ChildBean> mVideoChildList = new ArrayList<>();
        List<ChildBean> mContactChildList = new ArrayList<>();
        List<ChildBean> mAudioChildList = new ArrayList<>();
        List<ChildBean> mApkChildList = new ArrayList<>();
        int picNum = 0, videoNum = 0, contactNum = 0, audioNum = 0, apkNum = 0;
        long picSize = 0, videoSize = 0, contactSize = 0, audioSize = 0, apkSize = 0;
        Collection<MediaItem> selected = SelectionStore.getInstance().selected;
        // Item types: 1 image, 2 video, 3 contact, 4 audio, 5 installed app
        for (MediaItem mediaItem : selected) {
            int type = mediaItem.type;
            if (type == 1) {
                picNum++;
                long fileLength = mediaItem.size;
                transferables.add(new FileInfo(mediaItem.name, mediaItem.path, FileType.IMAGE, fileLength));
                mPicChildList.add(new ChildBean(mediaItem.detail));
                picSize += fileLength;
            } else if (type == 2) {
                videoNum++;
                long fileLength = mediaItem.size;
                videoSize += fileLength;
                transferables.add(new FileInfo(mediaItem.name, mediaItem.path, FileType.VIDEO, fileLength));
                mVideoChildList.add(new ChildBean(mediaItem.detail));
            } else if (type == 3) {
                contactNum++;
                contactSize += mediaItem.size;
                ContactInfo contactInfo = new ContactInfo();
                contactInfo.setName(mediaItem.name);
                contactInfo.setPhone(mediaItem.detail);
                contactInfoList.add(contactInfo);
                mContactChildList.add(new ChildBean(mediaItem.name, mediaItem.detail));
            } else if (type == 4) {
                audioNum++;
                long fileLength = mediaItem.size;
                audioSize += fileLength;
                transferables.add(new FileInfo(mediaItem.name, mediaItem.path, FileType.AUDIO, fileLength));
                mAudioChildList.add(new ChildBean(mediaItem.detail));
            } else if (type == 5) {
                apkNum++;
                // For apps the item's path field is passed as the package name. The installed APK
                // at the package path is sent as "<app name>.apk" through a content URI. Its size
                // comes from the APK file length, not from mediaItem.size.
                AppUtils.AppInfo appInfo = AppUtils.getAppInfo(mediaItem.path);
                File originalFile = new File(appInfo.getPackagePath());
                apkSize += originalFile.length();
                transferables.add(new FileInfo(appInfo.getName() + ".apk", AeUtil.file2Uri(originalFile).toString(), FileType.APK, originalFile.length()));
                mApkChildList.add(new ChildBean(mediaItem.path));
            }
        }
        // Contacts are added only when there are some, so an all-file selection sends no empty
        // contact bundle.
        if (!contactInfoList.isEmpty()) transferables.add(new TfContactInfo(contactInfoList));
        TransferableSendManager.getInstance().setTransferables(transferables);
        List<TransferBean> records = new ArrayList<>();
        String[] arrays = getResources().getStringArray(R.array.send_category_arr);
        // The fourth argument indexes send_category_arr: 0 apps, 1 pictures, 2 videos, 3 audio, 4
        // contacts. The first argument is the type code used in the loop above.
        addRecord(5, apkNum, records, arrays, 0, apkSize, apkNum, mApkChildList);
        addRecord(1, picNum, records, arrays, 1, picSize, picNum, mPicChildList);
        addRecord(2, videoNum, records, arrays, 2, videoSize, videoNum, mVideoChildList);
        addRecord(4, audioNum, records, arrays, 3, audioSize, audioNum, mAudioChildList);
        addRecord(3, contactNum, records, arrays, 4, contactSize, contactNum, mContactChildList);
        showSendShowQrPopup();
    }

    @Override
    public void onClick(View view) {
        if (FastClickUtil.isFastClick()) {
            return;
        }
        if (view.getId() == R.id.ivBack) {
            onBackPressed();
        } else {
            super.onClick(view);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The selection lives in a singleton, so it would outlive this screen unless it is emptied
        // here.
        if (!CollectionUtils.isEmpty(SelectionStore.getInstance().selected)) {
            SelectionStore.getInstance().selected.clear();
        }
    }

    private void initValue() {
        mPicFragment = new PicFragment();
        mVideoFragment = new VideoFragment();
        mAudioFragment = new AudioFragment();
        mAppFragment = new AppFragment();
        mContactFragment = new ContactFragment();
        mFragmentList = new ArrayList<>();
        mFragmentList.add(mPicFragment);
        mFragmentList.add(mVideoFragment);
        mFragmentList.add(mAudioFragment);
        mFragmentList.add(mAppFragment);
        mFragmentList.add(mContactFragment);
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Sets the bundle keys for container, hidden state, back-stack and tag on each fragment,
        // then adds all five to flFragment at once. Only index 0, the picture fragment, is visible
        // at first.
        Fragment[] fragments = mFragmentList.toArray(new Fragment[0]);
        // Every fragment goes into flFragment; only the first one starts visible
        for (int i = 0; i < fragments.length; i++) {
            Fragment fragment = fragments[i];
            Bundle args = fragment.getArguments();
            if (args == null) {
                args = new Bundle();
                fragment.setArguments(args);
            }
            args.putInt("args_id", R.id.flFragment);
            args.putBoolean("args_is_hide", i != 0);
            args.putBoolean("args_is_add_stack", false);
            args.putString("args_tag", null);
        }
        FragmentUtils.add(fragmentManager, fragments, R.id.flFragment, 0);
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.tvSend.setOnClickListener(this);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View v, int position) {
        if (adapter instanceof SendTabAdapter) {
            mSendTabAdapter.selPos = position;
            mSendTabAdapter.notifyDataSetChanged();
            List<Fragment> fragmentList = mFragmentList;
            // The hidden flag in each fragment's bundle is updated to match before showHide. Only
            // the tapped tab's fragment stays visible, and the others are hidden rather than
            // removed.
            Fragment to = fragmentList.get(position);
            for (Fragment fragment : fragmentList) {
                boolean isHide = fragment != to;
                Bundle args = fragment.getArguments();
                if (args == null) {
                    args = new Bundle();
                    fragment.setArguments(args);
                }
                args.putBoolean("args_is_hide", isHide);
            }
            FragmentUtils.showHide(to, fragmentList);

        }
    }

    private void showSendShowQrPopup() {
        TransferCodePopup sponsorPopup = new TransferCodePopup(mContext);
        sponsorPopup.setListener(new TransferCodePopup.TransferCodeListener() {
            @Override
            public void onSendCompleted() {
                showSendTransferPopup();
            }
        });
        // This popup can be closed by tapping outside and is destroyed on dismiss. A new instance
        // is built on each send.
        new XPopup.Builder(mContext)
            .dismissOnTouchOutside(true)
            .hasNavigationBar(false)
            .isDestroyOnDismiss(true)
            .hasShadowBg(true)
            .asCustom(sponsorPopup).show();
    }

    public final void showSendTransferPopup() {
        TransferSendPopup transferSendPopup = new TransferSendPopup(mContext);
        // Unlike the code popup, the send-progress popup ignores outside taps, so a transfer in
        // progress cannot be closed by accident.
        new XPopup.Builder(mContext).hasShadowBg(true).dismissOnTouchOutside(false).hasNavigationBar(false).isDestroyOnDismiss(true).asCustom(transferSendPopup).show();
    }

    public void setSendCount(int num) {
        // The label is send_left_text followed by the count and a closing parenthesis, e.g. num 4
        // gives that text plus "4)".
        mDataBinding.tvSend.setText(getString(R.string.send_left_text) + num + ")");
    }
}
