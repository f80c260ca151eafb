/*
 * Concrete binding for the detail-setting layout. It collects the back button, two text views and
 * three recycler views from the inflated tree and tracks rebinding with a dirty flag. The layout
 * declares no variables, so setVariable, onFieldChange and executeBindings only accept input or
 * clear state.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jbhl.pmtp.sncz.R;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkRecycleView;

public class ActivityDetailSettingBindingImpl extends ActivityDetailSettingBinding  {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 holds the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvSave, 3);
        sViewsWithIds.put(R.id.rvPrimary, 4);
        sViewsWithIds.put(R.id.rvSecondary, 5);
        sViewsWithIds.put(R.id.rvTertiary, 6);
    }

    public ActivityDetailSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 7 is the six id slots plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ActivityDetailSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: tvSave is slot 3 but is
        // passed before tvTitle, which is slot 2.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (StkRecycleView) bindings[4]
            , (StkRecycleView) bindings[5]
            , (StkRecycleView) bindings[6]
            , (StkTextView) bindings[3]
            , (StkTextView) bindings[2]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // The field initializer already set every bit once super returned; this call narrows the
        // flags to 1 and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // No variables exist, so every id is accepted and nothing is stored.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
