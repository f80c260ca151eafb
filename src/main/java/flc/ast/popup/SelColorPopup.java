/*
 * Shows a positioned, screen-wide popup with a horizontal row of nine hex colour strings and
 * reports the tapped colour. An optional title comes from the text field, which must be set before
 * the popup is created because onCreate reads it once. A tap moves the adapter's selection to that
 * position, redraws the row and passes the colour string to the ColorListener if one is set.
 */
package flc.ast.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.core.PositionPopupView;

import flc.ast.adapter.SelColorAdapter;
import flc.ast.databinding.PopupSelColorStyleBinding;

import helper.TouchListeners;

import java.util.ArrayList;
import java.util.List;

import jbhl.pmtp.sncz.R;

public class SelColorPopup extends PositionPopupView {

    public SelColorAdapter adapter;

    public ColorListener listener;

    public String text;

    public static final int DEFAULT_INDEX = 0;


    public interface ColorListener {

        void onColorSelected(String color);
    }

    @Override
    public int getMaxWidth() {
        return ScreenUtils.getScreenWidth();
    }

    /**
     * The order of this list fixes each colour's position in the row, so position 0 is "#000000"
     * and position 8 is "#F519BC".
     */
    private List<String> getColorData() {
        List<String> list = new ArrayList<>();
        list.add("#000000");
        list.add("#FF4444");
        list.add("#FFB053");
        list.add("#F5F419");
        list.add("#0FF113");
        list.add("#44EAFF");
        list.add("#444EFF");
        list.add("#CF53FF");
        list.add("#F519BC");
        return list;
    }

    public SelColorPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_sel_color_style;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        PopupSelColorStyleBinding binding = DataBindingUtil.bind(getPopupImplView());

        binding.listView.setOnTouchListener(TouchListeners.COLOR_TOUCH);
        if (!TextUtils.isEmpty(text)) {
            binding.titleView.setText(text);
        }
        binding.listView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        adapter = new SelColorAdapter();
        binding.listView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The callback's adapter parameter shadows the field, so the field is reached
                // through the outer instance to get the typed SelColorAdapter with its selPos.
                SelColorAdapter colorAdapter = SelColorPopup.this.adapter;
                colorAdapter.selPos = position;
                // A full refresh redraws both the previously selected item and the new one.
                colorAdapter.notifyDataSetChanged();
                if (listener != null) {
                    listener.onColorSelected(SelColorPopup.this.adapter.getItem(position));
                }
            }
        });
        adapter.setList(getColorData());
    }

    public void setListener(ColorListener listener) {
        this.listener = listener;
    }
}
