/*
 * Renders ChildBean contacts in a multi-provider list with two providers: an StkEmptyProvider and
 * a contact row of view type 1. Contact rows show the name, its first character and the phone
 * number. The public showSelector and selectAll flags decide whether the selector appears and
 * whether it is forced on.
 */
package flc.ast.adapter;

import android.view.View;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.ChildBean;

import jbhl.pmtp.sncz.R;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class ContactsChildAdapter extends StkProviderMultiAdapter<ChildBean> {
    public boolean showSelector;
    public boolean selectAll;

    public ContactsChildAdapter() {
        addItemProvider(new StkEmptyProvider<>(84));
        addItemProvider(new ChildContactsProvider());
    }

    public class ChildContactsProvider extends BaseItemProvider {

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
            ChildBean item = (ChildBean) data;
            if (showSelector) {
                holder.getView(R.id.ivSelector).setVisibility(View.VISIBLE);
                holder.getView(R.id.ivSelector).setSelected(item.isSelected());
                // selectAll changes only what is drawn; the item's own selected field is left as
                // it is.
                if (selectAll) {
                    holder.getView(R.id.ivSelector).setSelected(true);
                }
            } else {
                // GONE removes the selector from the row's layout when selection mode is off.
                holder.getView(R.id.ivSelector).setVisibility(View.GONE);
            }
            // Needs a non-empty name, since substring(0, 1) throws on an empty string.
            holder.setText(R.id.tvName1, item.getName().substring(0, 1));
            holder.setText(R.id.tvName, item.getName());
            holder.setText(R.id.tvPhone, item.getTell());
        }
    }
}
