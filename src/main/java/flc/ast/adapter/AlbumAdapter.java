/*
 * Grid adapter for picked media. Each cell loads the entity path with Glide, mirrors isChecked on
 * ivSelector, and shows an mm:ss duration only when isVideo is set.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.databinding.ItemVideoStyleBinding;

import jbhl.pmtp.sncz.R;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class AlbumAdapter extends BaseDBRVAdapter<SelectMediaEntity, ItemVideoStyleBinding> {
    /**
     * Read only at bind time, so a change needs a list refresh before visible cells reflect it.
     */
    public boolean isVideo;

    public AlbumAdapter() {
        super(R.layout.item_video_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemVideoStyleBinding> holder, SelectMediaEntity entity) {
        super.convert(holder, entity);
        Glide.with(getContext()).load(entity.getPath()).into((ImageView) holder.getView(R.id.ivImg));
        holder.getView(R.id.ivSelector).setSelected(entity.isChecked());
        holder.setGone(R.id.tvDuration, !isVideo);
        // The text is set even while the label is hidden.
        holder.setText(R.id.tvDuration, TimeUtils.millis2String(entity.getDuration(), "mm:ss"));
    }
}
