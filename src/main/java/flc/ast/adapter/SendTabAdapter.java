/*
 * Draws a row of text tabs and styles the one at selPos as active. The active tab gets larger
 * text, a highlight color and a visible indicator.
 */
package flc.ast.adapter;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.databinding.ItemSendTabStyleBinding;

import jbhl.pmtp.sncz.R;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class SendTabAdapter extends BaseDBRVAdapter<String, ItemSendTabStyleBinding> {
    public int selPos;

    public SendTabAdapter() {
        super(R.layout.item_send_tab_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemSendTabStyleBinding> holder, String tabName) {
        super.convert(holder, tabName);
        ItemSendTabStyleBinding binding = holder.getDataBinding();
        binding.name.setText(tabName);
        // The active tab uses 18 sp and #899BFF; others use 15 sp and #484A7B with the indicator
        // GONE. Both branches set all three properties, so recycled views never keep a previous
        // tab's style.
        if (selPos == holder.getAdapterPosition()) {
            binding.name.setTextSize(18f);
            binding.name.setTextColor(Color.parseColor("#899BFF"));
            binding.selectIndicator.setVisibility(View.VISIBLE);
        } else {
            binding.name.setTextSize(15f);
            binding.name.setTextColor(Color.parseColor("#484A7B"));
            binding.selectIndicator.setVisibility(View.GONE);
        }
    }
}
