// Replacement for XPopup's XPopup: a builder that sets how a popup is shown and makes the confirm and attach-list popups.
package com.lxj.xpopup;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class XPopup {

    public static class Builder {
        public boolean touchOutside = true;
        public boolean shadowBg = true;
        public boolean centerHorizontal;
        public int y;
        public View anchor;
        private final Context mContext;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder dismissOnTouchOutside(Boolean dismiss) {
            touchOutside = dismiss;
            return this;
        }

        public Builder hasShadowBg(Boolean hasShadowBg) {
            shadowBg = hasShadowBg;
            return this;
        }

        /**
         * The argument is ignored here. XPopup uses it to decide whether the popup is destroyed on
         * dismiss.
         */
        public Builder isDestroyOnDismiss(boolean destroy) {
            return this;
        }

        /**
         * The argument is ignored here, unlike XPopup, which applies it to the popup's layout.
         */
        public Builder hasNavigationBar(boolean has) {
            return this;
        }

        public Builder isCenterHorizontal(boolean center) {
            centerHorizontal = center;
            return this;
        }

        public Builder offsetY(int offsetY) {
            y = offsetY;
            return this;
        }

        public Builder atView(View view) {
            anchor = view;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popup) {
            popup.popupInfo = this;
            return popup;
        }

        /**
         * Builds plain text rows and two buttons in a CenterPopupView, not XPopup's styled confirm
         * popup.
         */
        public BasePopupView asConfirm(CharSequence title, CharSequence content, OnConfirmListener listener) {
            BasePopupView popup = asCustom(new CenterPopupView(mContext));
            LinearLayout buttons = new LinearLayout(mContext);
            buttons.setGravity(Gravity.END);
            buttons.addView(row(mContext.getText(android.R.string.cancel), v -> popup.dismiss()));
            buttons.addView(row(mContext.getText(android.R.string.ok), v -> {
                listener.onConfirm();
                popup.dismiss();
            }));
            box(popup, title, content).addView(buttons);
            return popup;
        }

        /**
         * iconIds is ignored, while XPopup shows those icons beside the rows.
         */
        public BasePopupView asAttachList(String[] data, int[] iconIds, OnSelectListener listener) {
            BasePopupView popup = asCustom(new AttachPopupView(mContext));
            LinearLayout box = box(popup);
            for (int i = 0; i < data.length; i++) {
                int position = i;
                box.addView(row(data[i], v -> {
                    listener.onSelect(position, data[position]);
                    popup.dismiss();
                }));
            }
            return popup;
        }

        private LinearLayout box(BasePopupView popup, CharSequence... texts) {
            LinearLayout box = new LinearLayout(mContext);
            box.setOrientation(LinearLayout.VERTICAL);
            box.setBackgroundColor(Color.WHITE);
            for (CharSequence text : texts) box.addView(row(text, null));
            popup.addView(box);
            return box;
        }

        private TextView row(CharSequence text, View.OnClickListener listener) {
            TextView tv = new TextView(mContext);
            int pad = SizeUtils.dp2px(16);
            tv.setPadding(pad, pad, pad, pad);
            tv.setTextColor(Color.BLACK);
            tv.setText(text);
            if (listener != null) tv.setOnClickListener(listener);
            return tv;
        }
    }
}
