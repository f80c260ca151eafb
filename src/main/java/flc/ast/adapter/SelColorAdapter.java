/*
 * Shows color swatches parsed from strings, tinting each background drawable. A selector is
 * revealed only on the row at selPos.
 */
package flc.ast.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.databinding.ItemRvSelColorStyleBinding;

import jbhl.pmtp.sncz.R;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class SelColorAdapter extends BaseDBRVAdapter<String, ItemRvSelColorStyleBinding> {
    public int selPos;

    public SelColorAdapter() {
        super(R.layout.item_rv_sel_color_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvSelColorStyleBinding> holder, String color) {
        super.convert(holder, color);
        // Color.parseColor throws IllegalArgumentException on strings it cannot read, so every
        // item must be a color such as "#FFFFFF".
        ItemRvSelColorStyleBinding binding = holder.getDataBinding();
        ((GradientDrawable) binding.color.getBackground()).setColor(Color.parseColor(color));
        // INVISIBLE rather than GONE keeps every swatch the same size.
        binding.selector.setVisibility(selPos == holder.getAdapterPosition() ? View.VISIBLE : View.INVISIBLE);
    }
}
