/*
 * Holds final references to three setting icons, a background layout, a record list and a start
 * text, each set once from constructor arguments.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkRecycleView;

public abstract class FragmentOrientationBinding extends ViewDataBinding {
    @NonNull
    public final ImageView appSettingIcon;
    @NonNull
    public final ImageView detailSettingIcon;
    @NonNull
    public final ImageView settingIcon;
    @NonNull
    public final LinearLayout bgLayout;
    @NonNull
    public final StkRecycleView recordList;
    @NonNull
    public final StkTextView startText;
    /**
     * Arguments are positional: FragmentOrientationBindingImpl passes slots 6, 5, 2, 1, 3 and 4,
     * so appSettingIcon comes from ivAppSetting at slot 6 and settingIcon from ivSetting at slot
     * 2; mixing up the three ImageView arguments would compile yet bind the wrong icon.
     */
    public FragmentOrientationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView appSettingIcon, ImageView detailSettingIcon, ImageView settingIcon, LinearLayout bgLayout
        , StkRecycleView recordList, StkTextView startText
    ) {
        // FragmentOrientationBindingImpl passes 0 here, so no observable fields are tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.appSettingIcon = appSettingIcon;
        this.detailSettingIcon = detailSettingIcon;
        this.settingIcon = settingIcon;
        this.bgLayout = bgLayout;
        this.recordList = recordList;
        this.startText = startText;
    }

}
