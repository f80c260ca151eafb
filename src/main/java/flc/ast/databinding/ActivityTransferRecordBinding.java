/*
 * Holds final references to the twelve views of a record screen: a header with icons and a title,
 * two tab buttons with indicator views, a list with its empty-state text, and a layout with
 * select-all and delete texts. The constructor stores each view argument once, so a subclass must
 * supply them in the declared parameter order.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityTransferRecordBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivEdit;
    @NonNull
    public final LinearLayout modifyLayout;
    @NonNull
    public final RadioButton rbTab1;
    @NonNull
    public final RadioButton rbTab2;
    @NonNull
    public final StkRecycleView recordList;
    @NonNull
    public final StkTextView tvDelete;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final TextView tvSelectAll;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final View tab1Indicator;
    @NonNull
    public final View tab2Indicator;
    /**
     * Parameters are matched by position, and several are named differently from the fields they
     * fill (backIcon fills ivBack, deleteText fills tvDelete, selectAllText fills tvSelectAll), so
     * callers must follow the position, not the name.
     */
    public ActivityTransferRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backIcon, ImageView editIcon, LinearLayout modifyLayout, RadioButton tab1Button
        , RadioButton tab2Button, StkRecycleView recordList, StkTextView deleteText, TextView emptyText
        , TextView selectAllText, TextView titleText, View tab1Indicator, View tab2Indicator
    ) {
        // ActivityTransferRecordBindingImpl passes 0 here, so no observable fields are tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = backIcon;
        this.ivEdit = editIcon;
        this.modifyLayout = modifyLayout;
        this.rbTab1 = tab1Button;
        this.rbTab2 = tab2Button;
        this.recordList = recordList;
        this.tvDelete = deleteText;
        this.emptyText = emptyText;
        this.tvSelectAll = selectAllText;
        // In ActivityTransferRecordBindingImpl this receives the view with id tvTitle, and
        // emptyText receives tvNotData.
        this.titleText = titleText;
        this.tab1Indicator = tab1Indicator;
        this.tab2Indicator = tab2Indicator;
    }

}
