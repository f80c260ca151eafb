/*
 * Finds the twelve views of the record layout by id and hands them to
 * ActivityTransferRecordBinding; the layout declares no variables, so a binding pass has nothing
 * to evaluate. mapBindings first fills an array with the root at slot 0 and each id at its mapped
 * slot, then the private constructor casts each slot to its view type and passes them in the base
 * constructor's order. invalidateAll sets the dirty flag and requests a rebind, executeBindings
 * only clears it, and hasPendingBindings reports whether that pass is still due.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jbhl.pmtp.sncz.R;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkRecycleView;

public class ActivityTransferRecordBindingImpl extends ActivityTransferRecordBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        // Slots follow this table, not the base-class parameter order: tvTitle takes slot 2 yet is
        // passed tenth, as titleText.
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.ivEdit, 3);
        sViewsWithIds.put(R.id.rbTab1, 4);
        sViewsWithIds.put(R.id.vTab1, 5);
        sViewsWithIds.put(R.id.rbTab2, 6);
        sViewsWithIds.put(R.id.vTab2, 7);
        sViewsWithIds.put(R.id.rvList, 8);
        sViewsWithIds.put(R.id.tvNotData, 9);
        sViewsWithIds.put(R.id.llModify, 10);
        sViewsWithIds.put(R.id.tvSelectAll, 11);
        sViewsWithIds.put(R.id.tvDelete, 12);
    }

    public ActivityTransferRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 13 covers the root at slot 0 plus the twelve ids mapped above at 1 to 12; a
        // new id needs both a table entry and a larger count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private ActivityTransferRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks a slot so the arguments line up with the base constructor; for example
        // slot 4 (rbTab1) goes in as tab1Button and slot 5 (vTab1) as tab1Indicator. Swapping two
        // indices could throw ClassCastException or silently bind the wrong view when the types
        // agree.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[10]
            , (RadioButton) bindings[4]
            , (RadioButton) bindings[6]
            , (StkRecycleView) bindings[8]
            , (StkTextView) bindings[12]
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            , (TextView) bindings[2]
            , (View) bindings[5]
            , (View) bindings[7]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // With the root's layout tag cleared just above, setRootTag attaches this binding to the
        // root view so it can be looked up from that view.
        setRootTag(root);
        // Schedules the first pass; with no expressions that pass only clears the dirty flag.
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
            // Any nonzero flag means invalidateAll ran and executeBindings has not yet cleared it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Accepts any variable id and discards the value, as the layout declares none.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever marks the binding dirty.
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
