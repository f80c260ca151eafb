/*
 * Shows the transfer home page. Each of the five category entries opens TransferRecordActivity
 * with its own code from 1 to 5, and the start button first passes through UserSysEventProxy's
 * pay-or-free-use check under the "transferFile" key before opening StartTransferActivity.
 */
package flc.ast.fragment;

import android.view.View;

import flc.ast.activity.StartTransferActivity;
import flc.ast.activity.TransferRecordActivity;
import flc.ast.databinding.FragmentTransferBinding;

import jbhl.pmtp.sncz.R;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.event.usersys.UserSysEventProxy;
import stark.common.basic.utils.StatusBarUtils;

public class TransferFragment extends BaseNoModelFragment<FragmentTransferBinding> {

    @Override
    public int onCreate() {
        return R.layout.fragment_transfer;
    }

    @Override
    public int getPageType() {
        return 2;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.event5Container);
        mDataBinding.titleContainer.setPadding(0, StatusBarUtils.getStatusBarHeight(getActivity()), 0, 0);
        mDataBinding.ivStartStep.setOnClickListener(this);
        mDataBinding.tvPic.setOnClickListener(this);
        mDataBinding.tvVideo.setOnClickListener(this);
        mDataBinding.tvAudio.setOnClickListener(this);
        mDataBinding.tvContact.setOnClickListener(this);
        mDataBinding.tvApp.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.tvPic:
                // The second argument is always true here, and only the code changes per category;
                // the app entry passes 5, the same type value AppFragment gives app items.
                TransferRecordActivity.start(mContext, true, 1);
                break;
            case R.id.tvVideo:
                TransferRecordActivity.start(mContext, true, 2);
                break;
            case R.id.tvContact:
                TransferRecordActivity.start(mContext, true, 3);
                break;
            case R.id.tvAudio:
                TransferRecordActivity.start(mContext, true, 4);
                break;
            case R.id.tvApp:
                TransferRecordActivity.start(mContext, true, 5);
                break;
            case R.id.ivStartStep:
                // The lambda forwards the result together with this fragment to the static
                // onPayResult.
                UserSysEventProxy.getInstance().payEventWithFreeNumOfTimes(getActivity(), "transferFile", 1, isSuccess -> onPayResult(this, isSuccess));
                break;
        }
    }

    /**
     * Starts StartTransferActivity from the given fragment; the isPay flag is not read.
     */
    public static void onPayResult(TransferFragment fragment, boolean isPay) {
        fragment.startActivity(StartTransferActivity.class);
    }

}
