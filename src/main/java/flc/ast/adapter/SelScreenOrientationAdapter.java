/*
 * Single-choice list of orientation options built from each ButtonLayoutBean's icon and title.
 * Only the selector of the row at selPos is set selected.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.bean.ButtonLayoutBean;
import flc.ast.databinding.ItemRvSelOrientationStyleBinding;

import jbhl.pmtp.sncz.R;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class SelScreenOrientationAdapter extends BaseDBRVAdapter<ButtonLayoutBean, ItemRvSelOrientationStyleBinding> {
    /**
     * Defaults to 0, so the first option starts selected; callers must rebind rows after changing
     * it.
     */
    public int selPos;

    public SelScreenOrientationAdapter() {
        super(R.layout.item_rv_sel_orientation_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvSelOrientationStyleBinding> holder, ButtonLayoutBean buttonLayoutBean) {
        super.convert(holder, buttonLayoutBean);
        ItemRvSelOrientationStyleBinding binding = holder.getDataBinding();

        binding.icon.setImageResource(buttonLayoutBean.getIcon());
        binding.title.setText(buttonLayoutBean.getTitle());
        binding.selector.setSelected(selPos == holder.getAdapterPosition());
    }
}
