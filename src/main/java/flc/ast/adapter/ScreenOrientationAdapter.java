/*
 * Shows orientation choices whose items are drawable resource IDs. A ring appears around the row
 * at selPos, and an optional strokeColor string recolors that ring on every bind.
 */
package flc.ast.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.databinding.ItemOrientationStyleBinding;

import jbhl.pmtp.sncz.R;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class ScreenOrientationAdapter extends BaseDBRVAdapter<Integer, ItemOrientationStyleBinding> {
    public int selPos;
    /**
     * Null or empty keeps the layout's own stroke. Otherwise it must be a string Color.parseColor
     * accepts, such as "#FF0000".
     */
    public String strokeColor;

    public ScreenOrientationAdapter() {
        super(R.layout.item_orientation_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemOrientationStyleBinding> holder, Integer iconRes) {
        super.convert(holder, iconRes);
        ItemOrientationStyleBinding binding = holder.getDataBinding();
        // The stroke width of 2 is in pixels, because setStroke takes pixel units.
        if (!TextUtils.isEmpty(strokeColor)) {
            ((GradientDrawable) binding.selectIcon.getBackground()).setStroke(2, Color.parseColor(strokeColor));
        }
        // INVISIBLE keeps the ring's space, so icons stay aligned as the selection moves.
        binding.selectIcon.setVisibility(selPos == holder.getAdapterPosition() ? View.VISIBLE : View.INVISIBLE);
        binding.icon.setImageResource(iconRes);
    }
}
