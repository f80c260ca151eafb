/*
 * Binds ChildBean rows for apps in one of two modes, chosen by the public showAppInfo flag. One
 * mode looks up installed apps by package name; the other reads an archive file on disk for its
 * icon, file name, folder and size. Two more public flags, showSelector and selectAll, control the
 * checkbox. The adapter only reads these flags, so callers set them and then refresh the list.
 */
package flc.ast.adapter;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.bean.ChildBean;
import flc.ast.databinding.ItemRvAppStyleBinding;

import java.io.File;

import jbhl.pmtp.sncz.R;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class ApkChildAdapter extends BaseDBRVAdapter<ChildBean, ItemRvAppStyleBinding> {
    /**
     * When true and the selector is shown, every row's selector is drawn selected whatever the
     * item's own flag says.
     */
    public boolean selectAll;
    /**
     * When false, the selector is GONE, so the row lays out without it.
     */
    public boolean showSelector;
    public boolean showAppInfo;

    public ApkChildAdapter() {
        super(R.layout.item_rv_app_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvAppStyleBinding> holder, ChildBean apkInfo) {
        super.convert(holder, apkInfo);
        ItemRvAppStyleBinding binding = holder.getDataBinding();
        // In this branch the path is used as an installed package name. For example, app name
        // "Foo" with version "1.2" gives the title "Foo(1.2)".
        if (showAppInfo) {
            binding.icon.setImageDrawable(AppUtils.getAppIcon(apkInfo.getPath()));
            binding.title.setText(AppUtils.getAppName(apkInfo.getPath()) + "(" + AppUtils.getAppVersionName(apkInfo.getPath()) + ")");
            binding.packageName.setText(apkInfo.getPath());
            binding.fileSize.setText(FileUtils.getSize(AppUtils.getAppPath(apkInfo.getPath())));
        } else {
            // Load the icon straight from the archive file
            Context context = getContext();
            String path = apkInfo.getPath();
            PackageManager packageManager = context.getPackageManager();
            // Returns null when the file cannot be parsed as a package; the row then shows no
            // icon.
            PackageInfo packageArchiveInfo = packageManager.getPackageArchiveInfo(path, PackageManager.GET_ACTIVITIES);
            Drawable drawable;
            if (packageArchiveInfo != null) {
                ApplicationInfo applicationInfo = packageArchiveInfo.applicationInfo;
                // The parsed info has no source location, so both source dirs are pointed at the
                // archive. loadIcon needs them to open the archive's resources.
                applicationInfo.sourceDir = path;
                applicationInfo.publicSourceDir = path;
                try {
                    drawable = applicationInfo.loadIcon(packageManager);
                } catch (OutOfMemoryError e) {
                    Log.e("ApkIconLoader", e.toString());
                    drawable = null;
                }
            } else {
                drawable = null;
            }
            binding.icon.setImageDrawable(drawable);
            binding.title.setText(FileUtils.getFileName(apkInfo.getPath()));
            String packageLabel = getContext().getString(R.string.package_name_text);
            // Directory part of the path, including the trailing separator
            String filePath = apkInfo.getPath();
            // Example: "/sdcard/Download/a.apk" gives "/sdcard/Download/". A blank path or one
            // with no separator leaves this empty, so only the label is shown.
            String dirName = "";
            if (!StringUtils.isSpace(filePath)) {
                int separatorIndex = filePath.lastIndexOf(File.separator);
                if (separatorIndex != -1) {
                    dirName = filePath.substring(0, separatorIndex + 1);
                }
            }
            binding.packageName.setText(packageLabel + dirName);
            binding.fileSize.setText(FileUtils.getSize(apkInfo.getPath()));
        }
        // Set before the visibility check, so the state matches the item even when the selector is
        // hidden.
        binding.selector.setSelected(apkInfo.isSelected());
        if (showSelector) {
            binding.selector.setVisibility(View.VISIBLE);
            binding.selector.setSelected(apkInfo.isSelected());
            if (selectAll) {
                binding.selector.setSelected(true);
            }
        } else {
            binding.selector.setVisibility(View.GONE);
        }
        // Both text views are marked selected so they can marquee-scroll when the layout allows
        // it.
        binding.title.setSelected(true);
        binding.packageName.setSelected(true);
    }
}
