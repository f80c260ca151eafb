package flc.ast.popup;

import android.content.Context;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.lxj.xpopup.core.AttachPopupView;

import flc.ast.activity.PaintActivity;
import flc.ast.databinding.PopupSelPenSizeStyleBinding;

import jbhl.pmtp.sncz.R;

import utils.ScreenUtil;

public class SelPenSizePopup extends AttachPopupView {

    public int penSize;

    public PenSizeListener listener;

    public interface PenSizeListener {
    }

    @Override
    public int getMaxWidth() {
        return ScreenUtil.getScreenWidth();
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
        binding.progressBar.setProgress(penSize);
        binding.progressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (listener != null) {
                    PaintActivity.PenSizeChangeListener newVar = (PaintActivity.PenSizeChangeListener) listener;
                    newVar.activity.mPenSize = progress;
                    newVar.activity.mPenBrush.setSize(newVar.activity.mPenSize);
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
