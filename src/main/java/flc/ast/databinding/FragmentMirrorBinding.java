/*
 * Holds final references to five views, an icon, a background layout, two RelativeLayout
 * containers and a start text, each set once from constructor arguments.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;

public abstract class FragmentMirrorBinding extends ViewDataBinding {
    @NonNull
    public final ImageView explainIcon;
    @NonNull
    public final LinearLayout bgLayout;
    @NonNull
    public final RelativeLayout ev1Container;
    @NonNull
    public final RelativeLayout ev5Container;
    @NonNull
    public final StkTextView startMirrorText;
    /**
     * Parameter order is icon, background, first container, second container, text;
     * FragmentMirrorBindingImpl fills it from slots 4, 1, 2, 5 and 3, so this order differs from
     * the layout's slot order.
     */
    public FragmentMirrorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView explainIcon, LinearLayout bgLayout, RelativeLayout ev1Container
        , RelativeLayout ev5Container, StkTextView startMirrorText
    ) {
        // FragmentMirrorBindingImpl passes 0, so no observable fields are tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.explainIcon = explainIcon;
        this.bgLayout = bgLayout;
        this.ev1Container = ev1Container;
        this.ev5Container = ev5Container;
        this.startMirrorText = startMirrorText;
    }

}
