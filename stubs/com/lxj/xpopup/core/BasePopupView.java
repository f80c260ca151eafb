// Replacement for XPopup's BasePopupView: a view shown in a Dialog, placed as its XPopup.Builder says.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.ActivityUtils;
import com.lxj.xpopup.XPopup;

public class BasePopupView extends FrameLayout {

    public XPopup.Builder popupInfo;
    private Dialog mDialog;
    private View mImplView;

    public BasePopupView(Context context) {
        super(context);
    }

    protected int getImplLayoutId() {
        return 0;
    }

    protected int getMaxWidth() {
        return 0;
    }

    protected void onCreate() {
    }

    protected void onDismiss() {
    }

    public View getPopupImplView() {
        return mImplView;
    }

    protected Activity getActivity() {
        return ActivityUtils.getActivityByContext(getContext());
    }

    /**
     * Shows the dialog at once with no enter animation, unlike XPopup, which animates the popup
     * in.
     */
    public void show() {
        if (mDialog == null) {
            if (getImplLayoutId() != 0) {
                mImplView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
                addView(mImplView);
            }
            onCreate();
            mDialog = new Dialog(getActivity());
            mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mDialog.setContentView(this);
            mDialog.setOnDismissListener(d -> onDismiss());
        }
        Window window = mDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(getMaxWidth() > 0 ? getMaxWidth() : WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        XPopup.Builder info = popupInfo;
        if (info != null) {
            mDialog.setCanceledOnTouchOutside(info.touchOutside);
            if (!info.shadowBg) window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            WindowManager.LayoutParams lp = window.getAttributes();
            if (info.anchor != null) {
                int[] loc = new int[2];
                info.anchor.getLocationOnScreen(loc);
                lp.gravity = Gravity.TOP | Gravity.START;
                lp.x = loc[0];
                lp.y = loc[1] + info.anchor.getHeight();
            } else if (info.centerHorizontal) {
                lp.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
                lp.y = info.y;
            }
            window.setAttributes(lp);
        }
        mDialog.show();
    }

    public void dismiss() {
        if (mDialog != null) mDialog.dismiss();
    }
}
