/*
 * Binds a layout whose root is a NestedScrollView, collecting five views by id and passing them to
 * FragmentMirrorBinding; the layout declares no variables or expressions. mapBindings fills a
 * six-slot array with the root at slot 0, then the private constructor reorders the slots to the
 * base constructor's parameter order. invalidateAll sets the dirty flag and schedules a rebind,
 * executeBindings only clears the flag, and hasPendingBindings reports whether it is still set.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jbhl.pmtp.sncz.R;

import stark.common.basic.view.StkTextView;

public class FragmentMirrorBindingImpl extends FragmentMirrorBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers come from this table, not from the base-class fields: ivExplain sits at 4
        // but is passed first.
        sViewsWithIds.put(R.id.llBg, 1);
        sViewsWithIds.put(R.id.rlEv1Container, 2);
        sViewsWithIds.put(R.id.tvStartMirror, 3);
        sViewsWithIds.put(R.id.ivExplain, 4);
        sViewsWithIds.put(R.id.rlEv5Container, 5);
    }

    public FragmentMirrorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 6 covers the scroll-view root at slot 0 plus the five ids at 1 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FragmentMirrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices are reordered to match the base constructor: slot 4 becomes explainIcon, then
        // slots 1, 2, 5 and 3 fill bgLayout, ev1Container, ev5Container and startMirrorText.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[1]
            , (RelativeLayout) bindings[2]
            , (RelativeLayout) bindings[5]
            , (StkTextView) bindings[3]
            );
        ((NestedScrollView) bindings[0]).setTag(null);
        // With the root's layout tag cleared just above, this binding is attached to the root view
        // for later lookup.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later instead of binding now.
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
            // Every variable id is accepted and the value ignored, as none are declared.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No expressions exist, so the pass only resets the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
