/*
 * Settings screen where the user picks a button color and a button layout and saves both to
 * SPUtils under "button_color" and "button_layout". Three lists are built in initView: a
 * horizontal row of seven color hex strings, a horizontal row of seven orientation icons, and a
 * five-column grid of seven layout styles. initData then restores the saved layout index into both
 * layout lists, so it relies on the adapters already existing. Item clicks keep the lists in step:
 * a color becomes the stroke color of the orientation icons, and a layout choice is mirrored into
 * the orientation list. Saving writes the current selections and closes the screen.
 */
package flc.ast.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.ButtonLayoutAdapter;
import flc.ast.adapter.ColorDetailAdapter;
import flc.ast.adapter.ScreenOrientationAdapter;
import flc.ast.bean.ButtonLayoutBean;
import flc.ast.databinding.ActivityDetailSettingBinding;

import java.util.ArrayList;
import java.util.List;

import jbhl.pmtp.sncz.R;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.basic.utils.FastClickUtil;

public class DetailSettingActivity extends BaseAc<ActivityDetailSettingBinding> {

    private ColorDetailAdapter colorDetailAdapter;
    private ScreenOrientationAdapter orientationAdapter;
    private ButtonLayoutAdapter buttonLayoutAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_detail_setting;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(this);
        // The color swatches scroll sideways in one row.
        mDataBinding.rvSecondary.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        colorDetailAdapter = new ColorDetailAdapter();
        mDataBinding.rvSecondary.setAdapter(colorDetailAdapter);
        colorDetailAdapter.setList(getColorData());
        colorDetailAdapter.setOnItemClickListener(this);
        List<String> stringList = getColorData();
        // A stored color is looked up by its exact string in the same list that was just built. If
        // it is not one of the seven, indexOf returns -1, so selPos becomes -1.
        if (!TextUtils.isEmpty(SPUtils.getInstance().getString("button_color", ""))) {
            colorDetailAdapter.selPos = stringList.indexOf(SPUtils.getInstance().getString("button_color", ""));
            colorDetailAdapter.notifyDataSetChanged();
        }
        mDataBinding.rvTertiary.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        orientationAdapter = new ScreenOrientationAdapter();
        mDataBinding.rvTertiary.setAdapter(orientationAdapter);
        orientationAdapter.setOnItemClickListener(this);
        orientationAdapter.setList(getIconSelect());
        // With five columns, the seven layout styles fill one row of five and a second row of two.
        mDataBinding.rvPrimary.setLayoutManager(new GridLayoutManager(mContext, 5));
        buttonLayoutAdapter = new ButtonLayoutAdapter();
        mDataBinding.rvPrimary.setAdapter(buttonLayoutAdapter);
        buttonLayoutAdapter.setOnItemClickListener(this);
        buttonLayoutAdapter.setList(getButtonLayoutData());
        mDataBinding.tvSave.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // -1 means no layout was ever saved, and the adapters keep their default selection. A
        // saved index is applied to both the orientation and button-layout lists because both use
        // the same seven positions.
        int layoutPos = SPUtils.getInstance().getInt("button_layout", -1);
        if (layoutPos != -1) {
            orientationAdapter.selPos = layoutPos;
            orientationAdapter.notifyDataSetChanged();
            buttonLayoutAdapter.selPos = layoutPos;
            buttonLayoutAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClickCallback(View v) {
        if(v.getId() == R.id.tvSave){
            // The color is stored as its hex string, not as an index. The layout is stored as the
            // orientation adapter's position, which button-layout clicks also update.
            SPUtils.getInstance().put("button_color", colorDetailAdapter.getItem(colorDetailAdapter.selPos));
            SPUtils.getInstance().put("button_layout", orientationAdapter.selPos);
            ToastUtils.showShort(R.string.save_success_tips);
            onBackPressed();
        }
    }

    /**
     * Builds the seven layout entries by pairing the first seven names in button_style_arr with
     * fixed drawables. The array must hold at least seven strings, or indexing throws.
     */
    private List<ButtonLayoutBean> getButtonLayoutData() {
        List<ButtonLayoutBean> mList = new ArrayList<>();
        String[] mStringArr = getResources().getStringArray(R.array.button_style_arr);
        mList.add(new ButtonLayoutBean(mStringArr[0], R.drawable.abzd));
        mList.add(new ButtonLayoutBean(mStringArr[1], R.drawable.afxsp));
        mList.add(new ButtonLayoutBean(mStringArr[2], R.drawable.asp));
        mList.add(new ButtonLayoutBean(mStringArr[3], R.drawable.ahp));
        mList.add(new ButtonLayoutBean(mStringArr[4], R.drawable.afxhp));
        mList.add(new ButtonLayoutBean(mStringArr[5], R.drawable.aspzd));
        mList.add(new ButtonLayoutBean(mStringArr[6], R.drawable.ahpzd));
        return mList;
    }

    /**
     * Gives the same seven-entry list on every call, which initView depends on when it matches a
     * saved color by indexOf.
     */
    private List<String> getColorData() {
        List<String> list = new ArrayList<>();
        list.add("#FFFFFF");
        list.add("#FF4444");
        list.add("#FFB053");
        list.add("#F5F419");
        list.add("#0FF113");
        list.add("#44EAFF");
        list.add("#2D34BC");
        return list;
    }

    private List<Integer> getIconSelect() {
        List<Integer> iconSelectList = new ArrayList<>();
        iconSelectList.add(R.drawable.screen_selector1);
        iconSelectList.add(R.drawable.screen_selector2);
        iconSelectList.add(R.drawable.screen_selector3);
        iconSelectList.add(R.drawable.screen_selector4);
        iconSelectList.add(R.drawable.screen_selector5);
        iconSelectList.add(R.drawable.screen_selector6);
        iconSelectList.add(R.drawable.screen_selector7);
        return iconSelectList;
    }

    @Override
    public void onClick(View v) {
        // Taps that come too quickly after the previous one are dropped before any handling.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        if (v.getId() == R.id.ivBack) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View v, int position) {
        // mAdapter holds the adapter to refresh once after the branch. For a color pick, that is
        // the orientation list, so its icons are redrawn with the new stroke color.
        BaseDBRVAdapter mAdapter;
        if (adapter instanceof ColorDetailAdapter) {
            colorDetailAdapter.selPos = position;
            colorDetailAdapter.notifyDataSetChanged();
            orientationAdapter.strokeColor = colorDetailAdapter.getItem(position);
            mAdapter = orientationAdapter;
        } else if (adapter instanceof ButtonLayoutAdapter) {
            buttonLayoutAdapter.selPos = position;
            // Choosing a layout in the grid also moves the orientation selection, keeping the
            // saved "button_layout" value in line with the grid. A click on the orientation list
            // changes only that list.
            orientationAdapter.selPos = position;
            orientationAdapter.notifyDataSetChanged();
            mAdapter = buttonLayoutAdapter;
        } else if (adapter instanceof ScreenOrientationAdapter) {
            orientationAdapter.selPos = position;
            mAdapter = orientationAdapter;
        } else {
            return;
        }
        mAdapter.notifyDataSetChanged();
    }
}
