/*
 * Runs the screen mirroring page: it registers two event stat containers, pads the top layout
 * below the status bar, and listens for clicks on the start text and the explain icon. The explain
 * icon opens an explanation activity. A start tap goes through UserSysEventProxy's pay event under
 * the key "mirror" with a count of 1. The result callback routes through onPayResult to
 * openCastSettings, which starts the system cast settings action.
 */
package flc.ast.fragment;

import android.content.Intent;
import android.view.View;

import flc.ast.activity.CastExplainActivity;
import flc.ast.databinding.FragmentMirrorBinding;

import jbhl.pmtp.sncz.R;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.event.usersys.UserSysEventProxy;
import stark.common.basic.utils.StatusBarUtils;

public class MirrorFragment extends BaseNoModelFragment<FragmentMirrorBinding> {
    @Override
    public int onCreate() {
        return R.layout.fragment_mirror;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.ev1Container);
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.ev5Container);
        // The top padding equals the status bar height, so content starts below the bar.
        mDataBinding.bgLayout.setPadding(0, StatusBarUtils.getStatusBarHeight(getActivity()), 0, 0);
        mDataBinding.startMirrorText.setOnClickListener(this);
        mDataBinding.explainIcon.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View view) {
        // Only the ivExplain and tvStartMirror ids trigger an action; any other click does
        // nothing.
        int id = view.getId();
        if (id == R.id.ivExplain) {
            startActivity(CastExplainActivity.class);
        } else if (id == R.id.tvStartMirror) {
            UserSysEventProxy.getInstance().payEventWithFreeNumOfTimes(getActivity(), "mirror", 1,
                    isPay -> onPayResult(this, isPay));
        }
    }

    @Override
    public int getPageType() {
        return 3;
    }

    /**
     * The fragment is passed in explicitly, and the lambda passes this, so the pay result reaches
     * the same instance that started the request.
     */
    public static void onPayResult(MirrorFragment fragment, boolean isPay) {
        fragment.openCastSettings(isPay);
    }

    private void openCastSettings(boolean isPay) {
        // startActivity throws ActivityNotFoundException if no activity on the device handles this
        // action.
        Intent intent = new Intent("android.settings.CAST_SETTINGS");
        startActivity(intent);
    }

}
