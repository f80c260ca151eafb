/*
 * Bottom-tab host in which five tab TextViews and five fragments share one order, so tab i shows
 * fragment i. All fragments go into flHome at start with index 0 visible. A tab click marks only
 * that tab selected and swaps the visible fragment.
 */
package flc.ast;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.FragmentUtils;

import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.MirrorFragment;
import flc.ast.fragment.OrientationFragment;
import flc.ast.fragment.ScreenFragment;
import flc.ast.fragment.TransferFragment;

import java.util.Arrays;
import java.util.List;

import jbhl.pmtp.sncz.R;

public class HomeActivity extends BaseAc<ActivityHomeBinding> {
    /**
     * Built with the activity object, before onCreate runs; this order must match mTabs.
     */
    private final List<Fragment> mFragments = Arrays.asList(new HomeFragment(), new MirrorFragment(), new ScreenFragment(), new OrientationFragment(), new TransferFragment());
    private TextView[] mTabs;

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        BarUtils.transparentStatusBar(this);
        mTabs = new TextView[]{mDataBinding.tvTabHome, mDataBinding.tvTabMirror, mDataBinding.tvTabScreen, mDataBinding.tvTabOrientation, mDataBinding.tvTabTransfer};
        for (TextView tab : mTabs) tab.setOnClickListener(this);
        mTabs[0].setSelected(true);
        FragmentUtils.add(getSupportFragmentManager(), mFragments, R.id.flHome, 0);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View v) {
        // Example: clicking tvTabScreen matches i = 2, so ScreenFragment is shown and the others
        // hidden; a click from any other view matches no tab and deselects all tabs.
        for (int i = 0; i < mTabs.length; i++) {
            mTabs[i].setSelected(mTabs[i] == v);
            if (mTabs[i] == v) FragmentUtils.showHide(i, mFragments);
        }
    }
}
