/*
 * Supplies banner pages. Each page inflates the same layout and loads its string item, an image
 * path or URL, into a rounded image view through Glide.
 */
package flc.ast.adapter;

import com.bumptech.glide.Glide;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

import jbhl.pmtp.sncz.R;

import stark.common.basic.view.RoundImageView;

public class CastPicAdapter extends BaseBannerAdapter<String> {

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.banner_cast_pic_style;
    }

    @Override
    public void bindData(BaseViewHolder<String> holder, String data, int position, int pageSize) {
        RoundImageView ivImg = holder.findView(R.id.ivImg);
        // Glide is tied to the view's context, so each load follows that context's lifecycle.
        Glide.with(ivImg.getContext()).load(data).into(ivImg);
    }
}
