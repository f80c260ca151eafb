/*
 * Runs the screen orientation page: a horizontal list shows seven selector icons, and the selected
 * index maps to an ActivityInfo orientation. That orientation is applied to the host activity only
 * while hasStart is true. The start text toggles hasStart: it either applies the selection or
 * restores the unspecified orientation via index 0, and it swaps its own label and background. On
 * every resume, initData reloads the saved stroke color and selected position from SPUtils and, if
 * started, applies that position again. The other icons open detail settings or app settings, with
 * app settings gated by an installed-apps permission check.
 */
package flc.ast.fragment;

import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import flc.ast.activity.AppSettingActivity;
import flc.ast.activity.DetailSettingActivity;
import flc.ast.adapter.ScreenOrientationAdapter;
import flc.ast.databinding.FragmentOrientationBinding;

import java.util.ArrayList;
import java.util.List;

import jbhl.pmtp.sncz.R;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.StatusBarUtils;

public class OrientationFragment extends BaseNoModelFragment<FragmentOrientationBinding> {
    /**
     * Created in initView; initData writes its strokeColor and selPos directly, so initView must
     * run before initData.
     */
    private ScreenOrientationAdapter orientationAdapter;
    /**
     * True while the chosen orientation is being applied; list clicks and resumes change the
     * activity's orientation only when it is set.
     */
    private boolean hasStart;

    @Override
    public int onCreate() {
        return R.layout.fragment_orientation;
    }

    @Override
    public void initView() {
        // Reset on every view creation, so a fresh view starts in the stopped state.
        hasStart=false;
        mDataBinding.bgLayout.setPadding(0, StatusBarUtils.getStatusBarHeight(getActivity()), 0, 0);
        orientationAdapter = new ScreenOrientationAdapter();
        mDataBinding.recordList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        mDataBinding.recordList.setAdapter(orientationAdapter);
        // List positions 0 to 6 follow the order from getIconSelect, and clickScreenOrientation
        // uses the same indexes.
        orientationAdapter.setList(getIconSelect());
        orientationAdapter.setOnItemClickListener(this);
        mDataBinding.detailSettingIcon.setOnClickListener(this);
        mDataBinding.appSettingIcon.setOnClickListener(this);
        mDataBinding.settingIcon.setOnClickListener(this);
        mDataBinding.startText.setOnClickListener(this);

    }

    @Override
    public void initData() {
        // An empty string means no color was saved, so the adapter keeps its own stroke color.
        if (!TextUtils.isEmpty(SPUtils.getInstance().getString("button_color", ""))) {
            orientationAdapter.strokeColor = SPUtils.getInstance().getString("button_color", "");
            orientationAdapter.notifyDataSetChanged();
        }
        // -1 is the default for a missing value; a saved index of 3, for example, selects the
        // fourth icon and, if started, sets landscape.
        int pos = SPUtils.getInstance().getInt("button_layout", -1);
        if (pos != -1) {
            orientationAdapter.selPos = pos;
            orientationAdapter.notifyDataSetChanged();
            if(hasStart){
                clickScreenOrientation(pos);
            }

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reads the preferences again each time the page returns, so values stored under
        // button_color and button_layout while it was hidden are shown.
        initData();
    }

    /**
     * The order defines the positions: index 0 is screen_selector1 and index 6 is
     * screen_selector7.
     */
    private List<Integer> getIconSelect() {
        List<Integer> list = new ArrayList<>();
        list.add(R.drawable.screen_selector1);
        list.add(R.drawable.screen_selector2);
        list.add(R.drawable.screen_selector3);
        list.add(R.drawable.screen_selector4);
        list.add(R.drawable.screen_selector5);
        list.add(R.drawable.screen_selector6);
        list.add(R.drawable.screen_selector7);
        return list;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter instanceof ScreenOrientationAdapter) {
            // The selection is updated even when stopped, but it is applied to the activity only
            // once hasStart is true.
            orientationAdapter.selPos = position;
            orientationAdapter.notifyDataSetChanged();

            if(hasStart){
                clickScreenOrientation(position);
            }

        }
    }

    @Override
    public int getPageType() {
        return 4;
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            // Both icons open the same detail settings screen.
            case R.id.ivDetailSetting:
            case R.id.ivSetting:
                startActivity(DetailSettingActivity.class);
                break;
            case R.id.ivAppSetting:
                // The permission is checked by its string name; without it, a confirm popup
                // appears first, and the permission is requested only after the user confirms.
                if (XXPermissions.isGranted(mContext, "com.android.permission.GET_INSTALLED_APPS")) {
                    startActivity(AppSettingActivity.class);
                } else {
                    new XPopup.Builder(mContext)
                        .asConfirm(getString(R.string.promp_text), getString(R.string.req_app_list_style_tips), new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                XXPermissions.with(mContext)
                                    .permission("com.android.permission.GET_INSTALLED_APPS")
                                    .request(new OnPermissionCallback() {
                                        @Override
                                        public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                                            // If not every permission was granted, the app's
                                            // system details page opens instead of the app
                                            // settings screen.
                                            if (!allGranted) {
                                                AppUtils.launchAppDetailsSettings();
                                                return;
                                            }
                                            startActivity(AppSettingActivity.class);
                                        }
                                    });
                            }
                        }).show();
                }
                break;
            case R.id.tvStart:
                // Stopping applies position 0, the unspecified orientation, before clearing
                // hasStart; starting applies the current selPos, so 1 gives portrait.
                if(hasStart){
                    clickScreenOrientation(0);
                    hasStart=false;
                    mDataBinding.startText.setText(R.string.start_text1);
                    mDataBinding.startText.setBackgroundColor(Color.parseColor("#45DC77"));
                }else{
                    clickScreenOrientation(orientationAdapter.selPos);
                    hasStart=true;
                    mDataBinding.startText.setText(R.string.end_text1);
                    mDataBinding.startText.setBackgroundColor(Color.parseColor("#EE534F"));
                }

                break;
        }
    }

    private void clickScreenOrientation(int selPos) {
        // Positions 3 and 6 both map to landscape; an index outside 0 to 6 matches no case and
        // leaves the orientation unchanged.
        switch (selPos) {
            case 0:
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                break;
            case 1:
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                break;
            case 2:
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT);
                break;
            case 3:
            case 6:
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                break;
            case 4:
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
                break;
            case 5:
                // BEHIND takes the orientation of the activity directly beneath this one in the
                // stack.
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_BEHIND);
                break;
        }
    }

}
