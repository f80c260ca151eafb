/*
 * Binds the screen layout by passing fourteen view ids to ViewDataBinding.mapBindings and casting
 * the resulting slots into the abstract binding's fields. The root in slot 0 is a
 * NestedScrollView. The dirty flag follows the usual cycle: invalidateAll sets it, requestRebind
 * schedules executeBindings, and executeBindings clears it. No variables or observed fields exist,
 * so that cycle touches no views.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jbhl.pmtp.sncz.R;

public class FragmentScreenBindingImpl extends FragmentScreenBinding  {

    /**
     * Slots are numbered in layout order from 1 to 14: titleContainer first, then event1Container,
     * the four marquees, the record labels and the setting labels, with event5Container last.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleContainer, 1);
        sViewsWithIds.put(R.id.event1Container, 2);
        sViewsWithIds.put(R.id.tvMarquee1, 3);
        sViewsWithIds.put(R.id.tvMarquee2, 4);
        sViewsWithIds.put(R.id.tvMarquee3, 5);
        sViewsWithIds.put(R.id.tvMarquee4, 6);
        sViewsWithIds.put(R.id.tvRecordTime, 7);
        sViewsWithIds.put(R.id.tvRecordState, 8);
        sViewsWithIds.put(R.id.tvEndRecord, 9);
        sViewsWithIds.put(R.id.tvVoice, 10);
        sViewsWithIds.put(R.id.tvOrientation, 11);
        sViewsWithIds.put(R.id.tvClarity, 12);
        sViewsWithIds.put(R.id.tvFloat, 13);
        sViewsWithIds.put(R.id.event5Container, 14);
    }

    public FragmentScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 15 is the fourteen ids plus the root slot. Adding an id to the table means raising
        // this count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private FragmentScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments read slots out of order to match the parent's alphabetical parameters. For
        // example, event5Container is the second argument but reads slot 14, and tvClarity is the
        // fourth but reads slot 12. Slots 3 to 6 go to tvMarquee1 to tvMarquee4 in order.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[2]
            , (RelativeLayout) bindings[14]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[12]
            , (TextView) bindings[9]
            , (TextView) bindings[13]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[11]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[10]
            );
        ((NestedScrollView) bindings[0]).setTag(null);
        // Ties this binding to the root view so it can be retrieved from it.
        setRootTag(root);
        // Sets the flag to 1 over its all-ones start value and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Shares the lock with executeBindings, which writes the same flag.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
