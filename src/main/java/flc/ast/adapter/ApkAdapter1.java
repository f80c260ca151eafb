/*
 * Binds MediaItem entries to app rows. It fills the icon, name, size and package text from
 * AppUtils lookups, and the row's selector mirrors the item's selected flag.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.FileUtils;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.databinding.ItemRvAppStyleBinding;

import jbhl.pmtp.sncz.R;

import bean.MediaItem;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class ApkAdapter1 extends BaseDBRVAdapter<MediaItem, ItemRvAppStyleBinding> {
    public ApkAdapter1() {
        super(R.layout.item_rv_app_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvAppStyleBinding> holder, MediaItem apkInfo) {
        super.convert(holder, apkInfo);
        ItemRvAppStyleBinding binding = holder.getDataBinding();
        // The item's path field is passed as a package name. It is used here to look up the
        // installed app's icon and below to find its install file for the size.
        binding.icon.setImageDrawable(AppUtils.getAppIcon(apkInfo.path));
        binding.title.setText(apkInfo.name);
        binding.fileSize.setText(FileUtils.getSize(AppUtils.getAppPath(apkInfo.path)));
        binding.packageName.setText(new StringBuilder("包名：").append(apkInfo.path).toString());
        binding.selector.setSelected(apkInfo.selected);
        // Marking the text selected lets it scroll as a marquee if the layout sets marquee
        // ellipsizing.
        binding.packageName.setSelected(true);
    }
}
