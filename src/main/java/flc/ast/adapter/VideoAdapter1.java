/*
 * Binds each child bean to a grid cell. It loads the path into the image with Glide, shows a play
 * length for paths that are not images, and in edit mode shows a selector that mirrors the bean's
 * selected state.
 */
package flc.ast.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.bean.ChildBean;
import flc.ast.databinding.ItemRvImgStyleBinding;

import jbhl.pmtp.sncz.R;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.MimeUtils;

public class VideoAdapter1 extends BaseDBRVAdapter<ChildBean, ItemRvImgStyleBinding> {
    //是否是编辑模式
    public boolean isEditMode;
    
    public VideoAdapter1() {
        super(R.layout.item_rv_img_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvImgStyleBinding> helper, ChildBean item) {
        super.convert(helper, item);
        ItemRvImgStyleBinding dataBinding = helper.getDataBinding();
        // Each branch sets visibility because cells are reused. Without that, a cell that last
        // showed a video would keep its duration over an image.
        if (MimeUtils.isImgMimeType(item.getPath())) {
            dataBinding.duration.setVisibility(View.GONE);
        } else {
            dataBinding.duration.setVisibility(View.VISIBLE);
            // The duration is read from the file on each bind and formatted as minutes:seconds,
            // e.g. 95000 ms becomes 01:35.
            dataBinding.duration.setText(TimeUtils.millis2String(MediaUtil.getDuration(item.getPath()), "mm:ss"));
        }
        if (isEditMode) {
            dataBinding.selector.setVisibility(View.VISIBLE);
            dataBinding.selector.setSelected(item.isSelected());
        } else {
            dataBinding.selector.setVisibility(View.GONE);
        }
        Glide.with(getContext()).load(item.getPath()).into(dataBinding.image);
    }
}
