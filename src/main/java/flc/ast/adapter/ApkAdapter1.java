package flc.ast.adapter;

import android.support.v4.media.e_2;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.AppUtils;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.databinding.ItemRvAppStyleBinding;

import jbhl.pmtp.sncz.R;

import model.MediaItem;

import stark.common.basic.adapter.BaseDBRVAdapter;

import util.FileInfoUtil;

public class ApkAdapter1 extends BaseDBRVAdapter<MediaItem, ItemRvAppStyleBinding> {
    public ApkAdapter1() {
        super(R.layout.item_rv_app_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvAppStyleBinding> holder, MediaItem apkInfo) {
        super.convert(holder, apkInfo);
        ItemRvAppStyleBinding binding = holder.getDataBinding();
        binding.icon.setImageDrawable(AppUtils.getAppIcon(apkInfo.path));
        binding.title.setText(apkInfo.name);
        binding.fileSize.setText(FileInfoUtil.getFileSize(AppUtils.getAppPath(apkInfo.path)));
        binding.packageName.setText(e_2.a("包名：").append(apkInfo.path).toString());
        binding.selector.setSelected(apkInfo.selected);
        binding.packageName.setSelected(true);
    }
}
