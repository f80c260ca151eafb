/*
 * Shows a centered, screen-wide progress popup for an outgoing transfer driven by
 * TransferableSendManager. onCreate sizes the progress bar to the manager's total count and
 * registers this popup as its send listener, and onDismiss clears that listener. Each completion
 * count updates the counter text, the percentage and the bar. When the count reaches the total,
 * the popup shows a success toast and closes.
 */
package flc.ast.popup;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.stark.file.transfer.core.TransferableSendManager;

import flc.ast.databinding.PopupTransferSendStyleBinding;

import jbhl.pmtp.sncz.R;

public class TransferSendPopup extends CenterPopupView implements TransferableSendManager.ISendListener {

    public TransferSendPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getMaxWidth() {
        return ScreenUtils.getScreenWidth();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_transfer_send_style;
    }

    @Override
    public void onCreate() {
        PopupTransferSendStyleBinding binding = DataBindingUtil.bind(getPopupImplView());
        TransferableSendManager instance = TransferableSendManager.getInstance();
        // The total is read once at creation, so the manager must already hold the items to send.
        binding.progressBar.setMax(instance.getTotalCount());
        binding.progressBar.setProgress(0);
        instance.setSendListener(this);

        // 禁止滑动
        binding.progressBar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        TransferableSendManager.getInstance().setSendListener(null);
    }

    @Override
    public void onCompleteCount(int totalCount, int curCount) {
        // Same truncating percentage as on the receiving side: 2 of 3 gives 66.66 and shows 66%.
        int percent = (int) (curCount * 1.0f / totalCount * 100.0f);
        // The view is bound again on every callback because the binding from onCreate is not kept
        // in a field.
        PopupTransferSendStyleBinding binding = DataBindingUtil.bind(getPopupImplView());
        binding.completeText.setText(getContext().getString(R.string.gong_text) + curCount + "/" + totalCount);
        binding.progressText.setText(getContext().getString(R.string.total_text) + percent + "%");
        binding.progressBar.setProgress(curCount);

        if (totalCount == curCount) {
            ToastUtils.showShort(R.string.file_send_success_tips);
            dismiss();
        }
    }
}
