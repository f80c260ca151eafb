/*
 * Renders MediaItem contacts with a single item provider of view type 1. Each row shows the name,
 * the name's first character, the phone text from the detail field, and a selector mirroring the
 * item's flag.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import jbhl.pmtp.sncz.R;

import bean.MediaItem;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class ContactsAdapter extends StkProviderMultiAdapter<MediaItem> {
    public ContactsAdapter() {
        addItemProvider(new ContactsProvider());
    }

    public class ContactsProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_contacts_list;
        }

        @Override
        public void convert(BaseViewHolder holder, Object data) {
            MediaItem item = (MediaItem) data;
            holder.setText(R.id.tvName, item.name);
            // substring(0, 1) needs a non-empty name; an empty one throws
            // StringIndexOutOfBoundsException.
            holder.setText(R.id.tvName1, item.name.substring(0, 1));
            holder.setText(R.id.tvPhone, item.detail);
            holder.<ImageView>getView(R.id.ivSelector).setSelected(item.selected);
        }
    }
}
