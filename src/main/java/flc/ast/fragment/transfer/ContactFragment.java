/*
 * Lists phone contacts as selectable type-3 MediaItems and mirrors each tick into the shared
 * SelectionStore and the activity's send count. initView sets up the list. initData loads contacts
 * only if READ_CONTACTS is granted and otherwise shows a hint; refreshData lets the host repeat
 * that check. Loading reads all contacts on a background thread, drops entries that lack a name or
 * phone, and rebuilds mMailList before handing it to the adapter. Unlike the audio tab, a reload
 * creates every item unselected and does not re-mark contacts already in the store.
 */
package flc.ast.fragment.transfer;

import android.Manifest;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import bean.MediaItem;

import manager.SelectionStore;

import flc.ast.activity.FileTransferActivity;
import flc.ast.adapter.ContactsAdapter;
import flc.ast.databinding.FragmentContactBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import jbhl.pmtp.sncz.R;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.bean.ContactInfo;
import stark.common.basic.utils.ContactUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class ContactFragment extends BaseNoModelFragment<FragmentContactBinding> {

    private ContactsAdapter mContactsAdapter;
    private SelectionStore mSendFileManager;

    /**
     * Reused across loads. It is cleared at the start of each getMailListData, filled in accept,
     * and passed to the adapter as its list.
     */
    private List<MediaItem> mMailList;

    /**
     * Sends the store's total across all tabs to the host, which must be FileTransferActivity.
     */
    private void changeSendCount() {
        ((FileTransferActivity) mContext).setSendCount(mSendFileManager.selected.size());
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The item's flag and the store are updated together, and each click redraws the whole
        // list.
        if (adapter instanceof ContactsAdapter) {
            if (mContactsAdapter.getItem(position).selected) {
                mContactsAdapter.getItem(position).selected = false;
               mSendFileManager.remove(mContactsAdapter.getItem(position));
            } else {
                mContactsAdapter.getItem(position).selected = true;
                mSendFileManager.add(mContactsAdapter.getItem(position));
            }
            mContactsAdapter.notifyDataSetChanged();
            changeSendCount();
        }
    }

    private void getMailListData() {
        mDataBinding.openRequestText.setVisibility(View.GONE);
        // Cleared before the background read so that a repeat load does not append a second copy
        // of every contact.
        mMailList.clear();
        RxUtil.create(new RxUtil.Callback<List<ContactInfo>>() {
            @Override
            public void doBackground(ObservableEmitter<List<ContactInfo>> emitter) {
                // Without the permission nothing is emitted, so accept never runs for this load.
                if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                List<ContactInfo> contactInfoList = ContactUtil.getAllContact();
                emitter.onNext(contactInfoList);
            }

            @Override
            public void accept(List<ContactInfo> contactInfoList) {
                if (contactInfoList != null && contactInfoList.size() != 0) {
                    for (int i = 0; i < contactInfoList.size(); i++) {
                        // Removing an entry shifts the later ones down by one, so i steps back to
                        // test the same index again. For example, if entries 0 and 1 both lack a
                        // phone, removing 0 moves the old entry 1 into slot 0, and i-- followed by
                        // i++ tests slot 0 again.
                        if (TextUtils.isEmpty(contactInfoList.get(i).getName()) || TextUtils.isEmpty(contactInfoList.get(i).getPhone())) {
                            contactInfoList.remove(i);
                            i--;
                        }
                    }
                    for (ContactInfo info : contactInfoList){
                        // The item's size is the character count of phone plus name; for example,
                        // name "Ann" and phone "5551234" give 3 + 7 = 10. The phone is passed in
                        // the slot where media items carry their path.
                        long size = info.getPhone().length() + info.getName().length();
                        // type 3 marks contact items
                        mMailList.add(new MediaItem("", info.getName(), "", info.getPhone(), 3, size,false));
                    }
                    mDataBinding.emptyText.setVisibility(View.GONE);
                    mDataBinding.recyclerList.setVisibility(View.VISIBLE);
                    mContactsAdapter.setList(mMailList);
                } else {
                    mDataBinding.emptyText.setVisibility(View.VISIBLE);
                    mDataBinding.recyclerList.setVisibility(View.GONE);
                    mDataBinding.emptyText.setText(R.string.phone_not_data_tips);
                    if (!CollectionUtils.isEmpty(mContactsAdapter.getData())) {
                        mContactsAdapter.getData().clear();
                    }
                }
            }
        });
    }

    @Override
    public void initData() {
        // Without permission only the hint text changes; the list and prompt keep whatever
        // visibility they already had.
        if (PermissionUtils.isGranted(Manifest.permission.READ_CONTACTS)) {
            getMailListData();
        } else {
            mDataBinding.emptyText.setText(R.string.contact_per_tips);
        }

    }

    @Override
    public void initView() {
        mContactsAdapter = new ContactsAdapter();
        mDataBinding.recyclerList.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.recyclerList.setAdapter(mContactsAdapter);
        mContactsAdapter.setOnItemClickListener(this);
        mSendFileManager = SelectionStore.getInstance();
        mMailList = new ArrayList<>();
        mDataBinding.openRequestText.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.tvOpenReq) {
            // Requests READ_CONTACTS and reloads only when it is granted.
            StkPermissionHelper.permission(Manifest.permission.READ_CONTACTS).reqPermissionDesc(getString(R.string.req_contact_tips)).callback(new StkPermissionHelper.ACallback() {
                @Override
                public void onGranted() {
                    getMailListData();
                }
            }).request();
        }
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_contact;
    }

    /**
     * Reruns the permission check and the load for callers outside this fragment.
     */
    public void refreshData() {
        initData();
    }
}
