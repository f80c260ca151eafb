/*
 * Shows color swatches from color strings. Each row's background drawable is tinted, and a
 * selector appears only on the row at selPos.
 */
package flc.ast.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.databinding.ItemRvColorStyleBinding;

import jbhl.pmtp.sncz.R;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class ColorDetailAdapter extends BaseDBRVAdapter<String, ItemRvColorStyleBinding> {
    /**
     * Defaults to 0, so the first swatch starts marked; callers must rebind after changing it.
     */
    public int selPos;

    public ColorDetailAdapter() {
        super(R.layout.item_rv_color_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvColorStyleBinding> holder, String colorAlpha) {
        super.convert(holder, colorAlpha);
        // Each item goes through Color.parseColor, which reads forms such as "#80FF0000" and
        // throws IllegalArgumentException on strings it cannot read.
        ItemRvColorStyleBinding binding = holder.getDataBinding();

        // INVISIBLE rather than GONE keeps the selector's space, so swatches do not shift when the
        // selection moves.
        binding.selector.setVisibility(selPos == holder.getAdapterPosition() ? View.VISIBLE : View.INVISIBLE);
        ((GradientDrawable) binding.color.getBackground()).setColor(Color.parseColor(colorAlpha));
    }
}
