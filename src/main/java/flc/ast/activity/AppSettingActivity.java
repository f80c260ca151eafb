/*
 * Lists installed non-system apps, each paired with a screen orientation, and lets the user pick
 * an orientation for each app in a popup. initData reuses the list kept by AppCollectManager when
 * it is non-empty. Otherwise initAppData queries the package names off the main thread behind a
 * loading dialog, wraps each with orientation 0, saves every entry to the manager and shows them.
 * A row tap opens ScreenOrientationPopup preset to that row's current orientation, with a listener
 * that carries this activity and the row index.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.stark.apkextract.lib.model.AeUtil;

import store.AppCollectManager;

import flc.ast.BaseAc;
import flc.ast.adapter.ScreenAppAdapter;
import flc.ast.bean.AppScreenBean;
import flc.ast.databinding.ActivityAppSettingBinding;
import flc.ast.popup.ScreenOrientationPopup;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import jbhl.pmtp.sncz.R;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.RxUtil;

public class AppSettingActivity extends BaseAc<ActivityAppSettingBinding> {
    public ScreenAppAdapter mScreenAppAdapter;

    /**
     * Carries the activity and the tapped row index to the orientation popup.
     */
    public static class OrientationSelectListener implements ScreenOrientationPopup.OrientationListener {
        public AppSettingActivity activity;
        public int position;

        public OrientationSelectListener(AppSettingActivity activity, int position) {
            this.activity = activity;
            this.position = position;
        }
    }

    /**
     * 初始化应用数据
     */
    private void initAppData() {
        // The dialog stays up until accept receives the result and dismisses it.
        showDialog(getString(R.string.loading));
        RxUtil.create(new RxUtil.Callback<List<AppScreenBean>>() {
            @Override
            public void doBackground(ObservableEmitter<List<AppScreenBean>> emitter) {
                // 查询应用
                List<String> allApp = AeUtil.getNoSystemInstalledPackageNames();
                List<AppScreenBean> appScreenBeans = new ArrayList<>();
                for (String s : allApp) {
                    // Every app starts with orientation value 0.
                    appScreenBeans.add(new AppScreenBean(s, 0));
                }
                emitter.onNext(appScreenBeans);
            }

            @Override
            public void accept(List<AppScreenBean> appScreenBeans) {
                dismissDialog();
                // With an empty result nothing is stored, so the store stays empty and the next
                // initData runs the query again.
                if (!CollectionUtils.isEmpty(appScreenBeans)) {
                    // 数据保存
                    for (AppScreenBean appScreenBean : appScreenBeans) {
                        AppCollectManager.getInstance().add(appScreenBean);
                    }
                    mScreenAppAdapter.setList(appScreenBeans);
                }
            }
        });
    }

    // 弹出屏幕方向选择框
    private void showAppOrientationEdit(final int position) {
        ScreenOrientationPopup popup = new ScreenOrientationPopup(mContext);
        // Preselects the row's stored orientation so the popup opens on the current choice.
        popup.selectedOrientation = mScreenAppAdapter.getItem(position).getScreenOrientation();
        popup.setListener(new OrientationSelectListener(this, position));
        // The popup is destroyed on dismiss, so each tap builds a fresh one; it shows a dimmed
        // background and closes on a touch outside it.
        new XPopup.Builder(mContext).hasShadowBg(true).isDestroyOnDismiss(true).dismissOnTouchOutside(true).asCustom(popup).show();
    }

    @Override
    public void initData() {
        List<AppScreenBean> appScreenBeans = AppCollectManager.getInstance().getCollectList();
        // A non-empty stored list skips the package query entirely, so apps installed after the
        // list was saved are not added here.
        if (!CollectionUtils.isEmpty(appScreenBeans)) {
            mScreenAppAdapter.setList(appScreenBeans);
        } else {
            initAppData();
        }
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(mContext));
        mScreenAppAdapter = new ScreenAppAdapter();
        mDataBinding.rvList.setAdapter(mScreenAppAdapter);
        mScreenAppAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) return;
        if (v.getId() == R.id.ivBack) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_app_setting;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Every row click goes here whichever adapter sent it, and position indexes the app list.
        showAppOrientationEdit(position);
    }
}
