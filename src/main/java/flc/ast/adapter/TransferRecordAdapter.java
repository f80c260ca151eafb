/*
 * Binds each transfer record row: it sets the date and description, then fills the row's nested
 * list with a new child adapter. The child adapter is picked by the record's integer type and
 * given the record's child beans. The public flags are copied into that child on every bind. This
 * adapter's item click listener, and for audio its child click listener, is handed to the child,
 * so taps inside a nested list reach whoever registered on this adapter.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.bean.SendBean;
import flc.ast.databinding.ItemRvTransferRecordStyleBinding;

import jbhl.pmtp.sncz.R;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class TransferRecordAdapter extends BaseDBRVAdapter<SendBean, ItemRvTransferRecordStyleBinding> {

    /**
     * Read on each bind and copied into the child adapter, so a change shows only in rows bound
     * after it.
     */
    public boolean isEditMode;
    public boolean selectAll;
    public boolean showAppInfo;

    public TransferRecordAdapter() {
        super(R.layout.item_rv_transfer_record_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvTransferRecordStyleBinding> helper, SendBean item) {
        super.convert(helper, item);
        ItemRvTransferRecordStyleBinding dataBinding = helper.getDataBinding();
        dataBinding.date.setText(item.getCreateTime());
        dataBinding.desc.setText(item.getDesc());

        // Assigned only in the image and video cases. They break out of the switch, so the shared
        // listener call at the end applies to whichever grid adapter they built; every other case
        // returns before it.
        BaseDBRVAdapter adapter;
        switch (item.getType()) {
            // apps
            case 5:
                // A new child adapter and layout manager are built on every bind, so nothing set
                // inside a child adapter survives a rebind of its row.
                ApkChildAdapter apkChildAdapter = new ApkChildAdapter();
                dataBinding.list.setLayoutManager(new LinearLayoutManager(getContext()));
                dataBinding.list.setAdapter(apkChildAdapter);
                apkChildAdapter.showSelector = isEditMode;
                apkChildAdapter.selectAll = selectAll;
                apkChildAdapter.showAppInfo = showAppInfo;
                apkChildAdapter.setList(item.getBeans());
                // The child reuses this adapter's listener, so the callback receives the child
                // adapter and a position within the nested list, not this outer row.
                apkChildAdapter.setOnItemClickListener(getOnItemClickListener());
                // dp2px(0) is 0, so all padding is reset. Holders are recycled, so without this a
                // list could keep side padding left by an image or video row.
                dataBinding.list.setPadding(SizeUtils.dp2px(0.0F), 0, SizeUtils.dp2px(0.0F), 0);
                return;
            // audio
            case 4:
                AudioAdapter1 audioAdapter1 = new AudioAdapter1();
                dataBinding.list.setLayoutManager(new LinearLayoutManager(getContext()));
                dataBinding.list.setAdapter(audioAdapter1);
                audioAdapter1.showSelector = isEditMode;
                audioAdapter1.setList(item.getBeans());
                dataBinding.list.setPadding(SizeUtils.dp2px(0.0F), 0, SizeUtils.dp2px(0.0F), 0);
                audioAdapter1.setOnItemClickListener(getOnItemClickListener());
                // Only taps on the play icon are reported as child clicks, and they go to this
                // adapter's child click listener.
                audioAdapter1.addChildClickViewIds(R.id.ivPlay);
                audioAdapter1.setOnItemChildClickListener(getOnItemChildClickListener());
                return;
            // contacts
            case 3:
                ContactsChildAdapter contactsChildAdapter = new ContactsChildAdapter();
                dataBinding.list.setLayoutManager(new LinearLayoutManager(getContext()));
                dataBinding.list.setAdapter(contactsChildAdapter);
                contactsChildAdapter.showSelector = isEditMode;
                contactsChildAdapter.selectAll = selectAll;
                contactsChildAdapter.setList(item.getBeans());
                contactsChildAdapter.setOnItemClickListener(getOnItemClickListener());
                dataBinding.list.setPadding(SizeUtils.dp2px(0.0F), 0, SizeUtils.dp2px(0.0F), 0);
                return;
            // images
            case 1:
                ImageAdapter imageAdapter = new ImageAdapter();
                adapter = imageAdapter;
                dataBinding.list.setLayoutManager(new GridLayoutManager(getContext(), 3));
                dataBinding.list.setAdapter(adapter);
                imageAdapter.isEditMode = isEditMode;
                adapter.setList(item.getBeans());
                // Pads 22 dp on the left and 20 dp on the right, converted to pixels. At a density
                // of 3.0, dp2px gives (int)(22*3+0.5) = 66 px and 60 px.
                dataBinding.list.setPadding(SizeUtils.dp2px(22.0F), 0, SizeUtils.dp2px(20.0F), 0);
                break;
            // videos
            case 2:
                VideoAdapter1 videoAdapter = new VideoAdapter1();
                adapter = videoAdapter;
                dataBinding.list.setLayoutManager(new GridLayoutManager(getContext(), 3));
                dataBinding.list.setAdapter(adapter);
                videoAdapter.isEditMode = isEditMode;
                adapter.setList(item.getBeans());
                dataBinding.list.setPadding(SizeUtils.dp2px(22.0F), 0, SizeUtils.dp2px(20.0F), 0);
                break;
            default:
                return;
        }
        adapter.setOnItemClickListener(getOnItemClickListener());
    }
}
