/*
 * Row adapter for audio files that shows the name, an mm:ss duration, the size in a fitting memory
 * unit, and a selector that is always visible and mirrors isSelected.
 */
package flc.ast.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.databinding.ItemRvAudioStyle1Binding;

import jbhl.pmtp.sncz.R;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.basic.media.bean.AudioBean;

public class AudioAdapter extends BaseDBRVAdapter<AudioBean, ItemRvAudioStyle1Binding> {

    public AudioAdapter() {
        super(R.layout.item_rv_audio_style1, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvAudioStyle1Binding> holder, AudioBean audioBean) {
        super.convert(holder, audioBean);
        // Text is set through holder ids, while the selector is reached through the binding; both
        // target the same row.
        ItemRvAudioStyle1Binding binding = holder.getDataBinding();
        holder.setText(R.id.tvName, audioBean.getName());
        holder.setText(R.id.tvDuration, TimeUtils.millis2String(audioBean.getDuration(), "mm:ss"));
        holder.setText(R.id.tvSize, ConvertUtils.byte2FitMemorySize(audioBean.getSize()));
        // Visibility is reset on every bind, so a recycled row never keeps a hidden selector.
        binding.selector.setVisibility(View.VISIBLE);
        binding.selector.setSelected(audioBean.isSelected());
    }
}
