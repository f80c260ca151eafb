/*
 * Shows a screen-wide popup attached to an anchor view, with a seek bar for pen size that starts
 * at penSize and reports each change. penSize must be set before the popup is created, because
 * onCreate copies it into the bar only once. Every progress change, whether from the user or from
 * code, goes straight to the PenSizeListener when one is set. The start and stop touch callbacks
 * do nothing.
 */
package flc.ast.popup;

import android.content.Context;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ScreenUtils;
import com.lxj.xpopup.core.AttachPopupView;

import flc.ast.activity.PaintActivity;
import flc.ast.databinding.PopupSelPenSizeStyleBinding;

import jbhl.pmtp.sncz.R;

public class SelPenSizePopup extends AttachPopupView {

    public int penSize;

    public PenSizeListener listener;

    public interface PenSizeListener {
        void onSelPenSize(int size);
    }

    @Override
    public int getMaxWidth() {
        return ScreenUtils.getScreenWidth();
    }

    public SelPenSizePopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_sel_pen_size_style;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        PopupSelPenSizeStyleBinding binding = DataBindingUtil.bind(getPopupImplView());
        // The starting value is set before the change listener is attached, so it is not reported
        // back as a selection.
        binding.progressBar.setProgress(penSize);
        binding.progressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (listener != null) {
                    listener.onSelPenSize(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    public void setListener(PenSizeListener listener) {
        this.listener = listener;
    }
}
