// Replacement for the stark framework's DialogUtil: confirm dialogs on the XPopup replacement.
package stark.common.basic.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import jbhl.pmtp.sncz.R;

public class DialogUtil {
    public static BasePopupView asConfirm(Context context, String title, String content, OnConfirmListener listener) {
        return new XPopup.Builder(context).asConfirm(title, content, listener);
    }

    // Shown at once: a header (iv_header image under the rl_container ad box), the texts and cancel / vip / sure buttons.
    public static FrameLayout asYNCConfirm(Activity activity, String title, String content, String cancelText, String sureText,
                                           String vipText, OnConfirmListener confirmListener, View.OnClickListener vipListener) {
        BasePopupView popup = new BasePopupView(activity);
        LinearLayout box = new LinearLayout(activity);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setBackgroundColor(Color.WHITE);
        RelativeLayout header = new RelativeLayout(activity);
        ImageView image = new ImageView(activity);
        image.setId(R.id.iv_header);
        header.addView(image);
        RelativeLayout container = new RelativeLayout(activity);
        container.setId(R.id.rl_container);
        header.addView(container);
        box.addView(header);
        text(box, title, null);
        text(box, content, null);
        LinearLayout buttons = new LinearLayout(activity);
        text(buttons, cancelText, v -> popup.dismiss());
        text(buttons, vipText, v -> {
            popup.dismiss();
            vipListener.onClick(v);
        });
        text(buttons, sureText, v -> {
            popup.dismiss();
            confirmListener.onConfirm();
        });
        box.addView(buttons);
        popup.addView(box);
        popup.show();
        return popup;
    }

    private static void text(LinearLayout parent, String text, View.OnClickListener listener) {
        if (text == null || text.isEmpty()) return;
        TextView tv = new TextView(parent.getContext());
        int pad = SizeUtils.dp2px(12);
        tv.setPadding(pad, pad, pad, pad);
        tv.setTextColor(Color.BLACK);
        tv.setText(text);
        tv.setOnClickListener(listener);
        parent.addView(tv);
    }
}
