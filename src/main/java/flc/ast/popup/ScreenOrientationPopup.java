/*
 * Shows a centered, screen-wide list of seven labelled entries and applies the tapped entry to one
 * app in the settings screen's list. Each entry pairs a string from a resource array with a
 * drawable. The owner sets selectedOrientation before the popup is created so the adapter can
 * highlight it. The owner also sets a listener that must be an
 * AppSettingActivity.OrientationSelectListener. On a tap the popup dismisses itself, stores the
 * tapped position as that app's screen orientation, rewrites the whole AppCollectManager store
 * from the activity's adapter data and asks the activity to reload.
 */
package flc.ast.popup;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.core.CenterPopupView;

import store.AppCollectManager;

import flc.ast.activity.AppSettingActivity;
import flc.ast.adapter.SelScreenOrientationAdapter;
import flc.ast.bean.AppScreenBean;
import flc.ast.bean.ButtonLayoutBean;
import flc.ast.databinding.PopupScreenOrientationStyleBinding;

import java.util.ArrayList;
import java.util.List;

import jbhl.pmtp.sncz.R;

public class ScreenOrientationPopup extends CenterPopupView {

    public SelScreenOrientationAdapter adapter;

    public OrientationListener listener;

    /**
     * Read only in onCreate, where it becomes the adapter's highlighted index, so it must be set
     * before the popup is shown.
     */
    public int selectedOrientation;

    /**
     * Declares no methods. The click handler casts the stored listener to
     * AppSettingActivity.OrientationSelectListener to reach the activity and the app position, so
     * any other implementation throws ClassCastException on a tap.
     */
    public interface OrientationListener {
    }

    @Override
    public int getMaxWidth() {
        return ScreenUtils.getScreenWidth();
    }

    /**
     * Builds the entries in array order, and an entry's list position is the value later stored as
     * the orientation. The string array must hold at least seven items, since indexes 0 to 6 are
     * read directly.
     */
    private List<ButtonLayoutBean> getOrientationData() {
        List<ButtonLayoutBean> list = new ArrayList<>();
        String[] arr = getResources().getStringArray(R.array.button_style_arr);
        list.add(new ButtonLayoutBean(arr[0], R.drawable.t1));
        list.add(new ButtonLayoutBean(arr[1], R.drawable.t2));
        list.add(new ButtonLayoutBean(arr[2], R.drawable.t3));
        list.add(new ButtonLayoutBean(arr[3], R.drawable.t4));
        list.add(new ButtonLayoutBean(arr[4], R.drawable.t5));
        list.add(new ButtonLayoutBean(arr[5], R.drawable.t6));
        list.add(new ButtonLayoutBean(arr[6], R.drawable.t7));
        return list;
    }

    public ScreenOrientationPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_screen_orientation_style;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        PopupScreenOrientationStyleBinding binding = DataBindingUtil.bind(getPopupImplView());
        binding.list.setLayoutManager(new LinearLayoutManager(getContext()));
        // 先定义 adapter
        adapter = new SelScreenOrientationAdapter();
        adapter.selPos = selectedOrientation;
        binding.list.setAdapter(adapter);

        // 设置点击事件
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                dismiss();
                if (listener != null) {
                    AppSettingActivity.OrientationSelectListener selectListener = (AppSettingActivity.OrientationSelectListener) listener;
                    selectListener.activity.mScreenAppAdapter.getItem(selectListener.position).setScreenOrientation(position);
                    // Clearing the store and re-adding every bean from the adapter saves the
                    // edited orientation together with the rest of the list, in the adapter's
                    // order.
                    AppCollectManager.getInstance().delAll();
                    for (AppScreenBean bean : selectListener.activity.mScreenAppAdapter.getData()) {
                        AppCollectManager.getInstance().add(bean);
                    }
                    selectListener.activity.initData();
                }
            }
        });

        adapter.setList(getOrientationData());
    }

    public void setListener(OrientationListener listener) {
        this.listener = listener;
    }
}
