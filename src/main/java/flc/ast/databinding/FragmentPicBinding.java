/*
 * Holds final references to a fragment's list, its empty-state text and the tvOpenReq text, set
 * once by the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkRecycleView;

public abstract class FragmentPicBinding extends ViewDataBinding {
    @NonNull
    public final StkRecycleView recyclerList;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final StkTextView tvOpenReq;
    /**
     * Views are positional; FragmentPicBindingImpl passes slots 1, 2 and 3 and a local field count
     * of 0.
     */
    public FragmentPicBinding(Object _bindingComponent, View _root, int _localFieldCount
        , StkRecycleView recyclerList, TextView emptyText, StkTextView tvOpenReq
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerList = recyclerList;
        this.emptyText = emptyText;
        this.tvOpenReq = tvOpenReq;
    }

}
