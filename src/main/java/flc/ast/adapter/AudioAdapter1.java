/*
 * Binds ChildBean audio files to rows showing the file name, duration and size, all read from the
 * file path on every bind. An optional selector is controlled by the public showSelector flag,
 * which callers set before refreshing.
 */
package flc.ast.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.bean.ChildBean;
import flc.ast.databinding.ItemRvAudioStyle1Binding;

import jbhl.pmtp.sncz.R;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.basic.utils.MediaUtil;

public class AudioAdapter1 extends BaseDBRVAdapter<ChildBean, ItemRvAudioStyle1Binding> {
    public boolean showSelector;

    public AudioAdapter1() {
        super(R.layout.item_rv_audio_style1, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvAudioStyle1Binding> holder, ChildBean bean) {
        super.convert(holder, bean);

        ItemRvAudioStyle1Binding binding = holder.getDataBinding();

        // Views are reached both by id through the holder and through the data binding.
        holder.setText(R.id.tvName, FileUtils.getFileName(bean.getPath()));
        holder.<TextView>getView(R.id.tvName).setSelected(true);
        holder.<ImageView>getView(R.id.ivSelector).setSelected(bean.isSelected());
        // The duration is treated as milliseconds and printed with pattern mm:ss; for example,
        // 95000 gives "01:35".
        holder.setText(R.id.tvDuration, TimeUtils.millis2String(MediaUtil.getDuration(bean.getPath()), "mm:ss"));
        holder.setText(R.id.tvSize, FileUtils.getSize(bean.getPath()));

        // With selection mode off, the selector is GONE so it takes no space.
        if (showSelector) {
            binding.selector.setVisibility(View.VISIBLE);
            binding.selector.setSelected(bean.isSelected());
        } else {
            binding.selector.setVisibility(View.GONE);
        }
    }
}
