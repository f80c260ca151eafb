/*
 * Lists apps with their screen orientation setting. Each AppScreenBean's package name drives
 * AppUtils lookups for the icon, name, version and install size. Its screenOrientation code picks
 * one of seven orientation icons.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.FileUtils;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.bean.AppScreenBean;
import flc.ast.databinding.ItemRvAppScreenStyleBinding;

import jbhl.pmtp.sncz.R;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class ScreenAppAdapter extends BaseDBRVAdapter<AppScreenBean, ItemRvAppScreenStyleBinding> {
    public ScreenAppAdapter() {
        super(R.layout.item_rv_app_screen_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvAppScreenStyleBinding> holder, AppScreenBean appScreenBean) {
        super.convert(holder, appScreenBean);
        ItemRvAppScreenStyleBinding binding = holder.getDataBinding();
        binding.icon.setImageDrawable(AppUtils.getAppIcon(appScreenBean.getPackageName()));
        binding.title.setText(AppUtils.getAppName(appScreenBean.getPackageName()));
        // The line joins a label, the version name, two spaces and the size of the app's install
        // file.
        binding.packageName.setText(new StringBuilder("版本：").append(AppUtils.getAppVersionName(appScreenBean.getPackageName())).append("  ").append(FileUtils.getSize(AppUtils.getAppPath(appScreenBean.getPackageName()))).toString());

        // Codes 0 to 6 each map to one drawable; for example, code 3 shows ahp. Any other code
        // keeps 0, and setImageResource(0) leaves the icon empty.
        int orientationRes = 0;
        switch (appScreenBean.screenOrientation) {
            case 0:
                orientationRes = R.drawable.abzd;
                break;
            case 1:
                orientationRes = R.drawable.afxsp;
                break;
            case 2:
                orientationRes = R.drawable.asp;
                break;
            case 3:
                orientationRes = R.drawable.ahp;
                break;
            case 4:
                orientationRes = R.drawable.afxhp;
                break;
            case 5:
                orientationRes = R.drawable.aspzd;
                break;
            case 6:
                orientationRes = R.drawable.ahpzd;
                break;
        }
        binding.orientationIcon.setImageResource(orientationRes);
    }
}
