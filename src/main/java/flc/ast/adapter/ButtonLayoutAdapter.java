/*
 * Binds ButtonLayoutBean options, each a title and icon resource, as a single-choice list. Only
 * the row whose adapter position equals selPos has its selector set selected.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.bean.ButtonLayoutBean;
import flc.ast.databinding.ItemRvButtonLayoutStyleBinding;

import jbhl.pmtp.sncz.R;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class ButtonLayoutAdapter extends BaseDBRVAdapter<ButtonLayoutBean, ItemRvButtonLayoutStyleBinding> {
    /**
     * Starts at 0, so the first row is selected before any choice. Callers change it and must
     * rebind rows for the highlight to move.
     */
    public int selPos;

    public ButtonLayoutAdapter() {
        super(R.layout.item_rv_button_layout_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvButtonLayoutStyleBinding> holder, ButtonLayoutBean buttonLayoutBean) {
        super.convert(holder, buttonLayoutBean);
        ItemRvButtonLayoutStyleBinding binding = holder.getDataBinding();
        binding.selector.setSelected(selPos == holder.getAdapterPosition());
        binding.title.setText(buttonLayoutBean.getTitle());
        binding.icon.setImageResource(buttonLayoutBean.getIcon());
    }
}
