/*
 * Grid adapter for image ChildBean items. It loads each path with Glide, always hides the duration
 * label, and shows a selector mirroring isSelected only in edit mode.
 */
package flc.ast.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.bean.ChildBean;
import flc.ast.databinding.ItemRvImgStyleBinding;

import jbhl.pmtp.sncz.R;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class ImageAdapter extends BaseDBRVAdapter<ChildBean, ItemRvImgStyleBinding> {
    //是否是编辑模式
    public boolean isEditMode;

    public ImageAdapter() {
        super(R.layout.item_rv_img_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvImgStyleBinding> helper, ChildBean item) {
        super.convert(helper, item);
        ItemRvImgStyleBinding dataBinding = helper.getDataBinding();
        // Hidden on every bind because ChildBean carries no duration.
        dataBinding.duration.setVisibility(View.GONE);
        // Both branches set visibility, so a recycled cell matches the current mode; toggling
        // isEditMode needs a refresh to reach visible cells.
        if (isEditMode) {
            dataBinding.selector.setVisibility(View.VISIBLE);
            dataBinding.selector.setSelected(item.isSelected());
        } else {
            dataBinding.selector.setVisibility(View.GONE);
        }
        Glide.with(getContext()).load(item.getPath()).into(dataBinding.image);
    }
}
