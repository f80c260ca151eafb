/*
 * Receives files and contacts from the sender at mServerIp, shows progress, and when everything
 * has arrived saves one receive record for each non-empty category. mServerIp must be set before
 * initView, which registers this dialog as TransferableReceiveManager's listener and connects. The
 * manager then reports the total count, each received item and the running completed count. Items
 * are sorted into image, video, audio, APK and contact lists, each with its own count and size
 * sum. On completion the records go to ReceiveRecordStore. Only if a listener is set does the
 * dialog then close, open TransferRecordActivity and notify the listener.
 */
package flc.ast.popup;

import android.content.Context;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.stark.file.transfer.core.FileInfo;
import com.stark.file.transfer.core.TfContactInfo;
import com.stark.file.transfer.core.Transferable;
import com.stark.file.transfer.core.TransferableReceiveManager;
import com.stark.file.transfer.core.TransferableType;

import store.ReceiveRecordStore;

import flc.ast.activity.FileScanQrActivity;
import flc.ast.activity.TransferRecordActivity;
import flc.ast.bean.ChildBean;
import flc.ast.bean.SendBean;
import flc.ast.databinding.PopupTransferReceiverStyleBinding;

import java.util.ArrayList;
import java.util.List;

import jbhl.pmtp.sncz.R;

import stark.common.basic.base.BaseSmartDialog;
import stark.common.basic.bean.ContactInfo;
import stark.common.basic.constant.FileType;

public class TransferReceiverPopup extends BaseSmartDialog<PopupTransferReceiverStyleBinding> implements TransferableReceiveManager.IReceiveListener {

    /**
     * Read once in initView to connect, so it must be assigned before the dialog is shown.
     */
    public String mServerIp;
    /**
     * Each list has a matching count and size total. All three are updated together in
     * onReceivedTransferable and passed to addRecord on completion.
     */
    private List<ChildBean> picList;
    private int picCount = 0;
    private List<ChildBean> videoList;
    private int videoCount = 0;
    private List<ChildBean> audioList;
    private int audioCount = 0;
    private List<ChildBean> appList;
    private int appCount = 0;
    private List<ChildBean> contactList;
    private int contactCount = 0;

    public long picSize = 0;
    public long videoSize = 0;
    /**
     * Unlike the file totals, this adds up the character counts of names and phones, not bytes.
     */
    public long contactSize = 0;
    public long audioSize = 0;
    public long apkSize = 0;


    private TransferReceiverListener listener;


    public interface TransferReceiverListener {
        void onDismiss();
    }

    public TransferReceiverPopup(@NonNull Context context) {
        super(context);
    }

    /**
     * Returning false means a tap outside cannot close the dialog while items are still arriving.
     */
    @Override
    public boolean canceledOnTouchOutside() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.popup_transfer_receiver_style;
    }

    @Override
    public void initView(View v) {

        // The lists are created before the listener is registered and the connection starts, since
        // receive callbacks add to them.
        picList = new ArrayList<>();
        videoList = new ArrayList<>();
        audioList = new ArrayList<>();
        appList = new ArrayList<>();
        contactList = new ArrayList<>();
        TransferableReceiveManager manager = TransferableReceiveManager.getInstance();
        manager.setListener(this);
        //连接服务端
        manager.connectSender(mServerIp);
        mDataBinding.progressBar.setProgress(0);


        // 禁止滑动
        mDataBinding.progressBar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

    }

    @Override
    public void onGetTotalReceiveCount(int count) {
        mDataBinding.progressBar.setMax(count);
        // Shows 0 of the total until the first completion count arrives.
        mDataBinding.completeText.setText(getContext().getString(R.string.gong_text) + 0 + "/" + count);
    }

    @Override
    public void onReceivedTransferable(@NonNull Transferable transferable) {
        // Files of any FileType other than image, video, audio or APK, and transferable types
        // other than FILE and CONTACT, are neither counted nor listed.
        TransferableType type = transferable.getTransferType();

        // 更新接受的文件
        if (type == TransferableType.FILE) {
            FileInfo fileInfo = (FileInfo) transferable;
            if (fileInfo.getFileType() == FileType.IMAGE) {
                picCount++;
                long length = 0;
                //计算文件大小
                length = FileUtils.getFileLength(UriUtils.uri2File(Uri.parse(fileInfo.getUriStr())).getPath());
                picSize += length;
                picList.add(new ChildBean(UriUtils.uri2File(Uri.parse(fileInfo.getUriStr())).getPath()));
            } else if (fileInfo.getFileType() == FileType.VIDEO) {
                videoCount++;
                long length = 0;
                //计算文件大小
                length = FileUtils.getFileLength(UriUtils.uri2File(Uri.parse(fileInfo.getUriStr())).getPath());
                videoSize += length;
                videoList.add(new ChildBean(UriUtils.uri2File(Uri.parse(fileInfo.getUriStr())).getPath()));
            } else if (fileInfo.getFileType() == FileType.AUDIO) {
                audioCount++;
                long length = 0;
                //计算文件大小
                length = FileUtils.getFileLength(UriUtils.uri2File(Uri.parse(fileInfo.getUriStr())).getPath());
                audioSize += length;
                audioList.add(new ChildBean(UriUtils.uri2File(Uri.parse(fileInfo.getUriStr())).getPath()));
            } else if (fileInfo.getFileType() == FileType.APK) {
                appCount++;
                long length = 0;
                //计算文件大小
                length = FileUtils.getFileLength(UriUtils.uri2File(Uri.parse(fileInfo.getUriStr())).getPath());
                apkSize += length;
                appList.add(new ChildBean(UriUtils.uri2File(Uri.parse(fileInfo.getUriStr())).getPath()));
            }
        } else if (type == TransferableType.CONTACT) {
            List<ContactInfo> infoList = ((TfContactInfo) transferable).getContactInfoList();
            // Each contact in the batch counts separately. One transferable with three contacts
            // adds 3 to contactCount, and a contact named "Ab" with phone "12345" adds 7 to
            // contactSize.
            for (ContactInfo info : infoList) {
                contactCount++;

                int length = 0;
                length = info.getPhone().length() + info.getName().length();
                contactSize += length;
                contactList.add(new ChildBean(info.getName(), info.getPhone()));
            }
        }
    }


    @Override
    public void onCompleteCount(int totalCount, int curCount) {
        // The percentage is computed in float and truncated: 1 of 3 gives 33.33 and shows 33%.
        // With 0 of 0 the float result is NaN, which casts to 0.
        int percent = (int) (curCount * 1.0f / totalCount * 100.0f);
        mDataBinding.completeText.setText(getContext().getString(R.string.gong_text) + curCount + "/" + totalCount);
        mDataBinding.progressText.setText(getContext().getString(R.string.total_text) + percent + "%");
        mDataBinding.progressBar.setProgress(curCount);

        // Records are written only when the final count arrives. The first argument to addRecord
        // is a fixed record type per category.
        if (totalCount == curCount) {
            ToastUtils.showShort(R.string.file_receiver_success_tips);

            if (appCount != 0) {
                addRecord(5, appCount, apkSize, appList);
            }

            if (picCount != 0) {
                addRecord(1, picCount, picSize, picList);
            }

            if (videoCount != 0) {
                addRecord(2, videoCount, videoSize, videoList);
            }

            if (audioCount != 0) {
                addRecord(4, audioCount, audioSize, audioList);
            }

            if (contactCount != 0) {
                addRecord(3, contactCount, contactSize, contactList);
            }

            // Without a listener the dialog stays open after the records are saved.
            if (listener != null) {
                dismiss();
                TransferRecordActivity.start(getContext(), false, 6);
                listener.onDismiss();
            }
        }
    }

    /**
     * Stamps the record with the current time as "yyyy/MM/dd HH:mm". The description joins the
     * count, a localized string and the size from byte2FitMemorySize with 0 decimals, so 3 items
     * totalling 2097152 bytes give "3", the string, then "2MB".
     */
    private void addRecord(int type, int count, long sizeSum, List<ChildBean> beans) {
        SendBean bean = new SendBean();
        bean.setType(type);
        bean.setCreateTime(TimeUtils.millis2String(System.currentTimeMillis(), "yyyy/MM/dd HH:mm"));
        bean.setDesc(count + getContext().getString(R.string.file_size_text1) + ConvertUtils.byte2FitMemorySize(sizeSum, 0));
        bean.setBeans(beans);
        new ReceiveRecordStore().add(bean);
    }

    public void setListener(TransferReceiverListener listener) {
        this.listener = listener;
    }
}
