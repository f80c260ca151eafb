/*
 * Lists discovered cast receivers by name and gives the row at selPos a different icon. Selection
 * changes go through setSelPos, which refreshes the whole list.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import flc.ast.databinding.ItemCastScreenBinding;

import jbhl.pmtp.sncz.R;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class CastScreenAdapter extends BaseDBRVAdapter<LelinkServiceInfo, ItemCastScreenBinding> {
    /**
     * -1 means no receiver is selected, so every row starts with the lj1 icon.
     */
    public int selPos = -1;

    public CastScreenAdapter() {
        super(R.layout.item_cast_screen, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemCastScreenBinding> holder, LelinkServiceInfo lelinkServiceInfo) {
        super.convert(holder, lelinkServiceInfo);
        ItemCastScreenBinding binding = holder.getDataBinding();
        binding.name.setText(lelinkServiceInfo.getName());
    }

    @Override
    public void onBindViewHolder(@NonNull BaseDataBindingHolder<ItemCastScreenBinding> holder, int position) {
        // super runs convert first; setting the icon afterwards keeps it in step with selPos on
        // every bind.
        super.onBindViewHolder(holder, position);
        ItemCastScreenBinding binding = holder.getDataBinding();
        binding.icon.setImageResource(selPos == position ? R.drawable.qxlj1 : R.drawable.lj1);
    }

    public void setSelPos(int pos) {
        // Choosing the current index again skips the refresh. Otherwise every row rebinds: moving
        // from -1 to 2 redraws row 2 with qxlj1 and all others with lj1.
        if (selPos == pos) return;
        selPos = pos;
        notifyDataSetChanged();
    }
}
