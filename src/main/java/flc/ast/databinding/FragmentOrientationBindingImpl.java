/*
 * Binds a layout whose root is a NestedScrollView, finding six views by id and handing them to
 * FragmentOrientationBinding; the layout declares no variables or expressions. mapBindings fills a
 * seven-slot array with the root at slot 0, and the private constructor casts each slot and
 * reorders them to match the base constructor. invalidateAll marks the binding dirty and schedules
 * a pass, and executeBindings only clears the flag that hasPendingBindings reads.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jbhl.pmtp.sncz.R;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkRecycleView;

public class FragmentOrientationBindingImpl extends FragmentOrientationBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots follow this table: llBg is 1 and ivAppSetting is 6, but the base constructor wants
        // ivAppSetting first.
        sViewsWithIds.put(R.id.llBg, 1);
        sViewsWithIds.put(R.id.ivSetting, 2);
        sViewsWithIds.put(R.id.rvList, 3);
        sViewsWithIds.put(R.id.tvStart, 4);
        sViewsWithIds.put(R.id.ivDetailSetting, 5);
        sViewsWithIds.put(R.id.ivAppSetting, 6);
    }

    public FragmentOrientationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 7 is the root at slot 0 plus the six ids at 1 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private FragmentOrientationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three ImageViews share a type, so a wrong index here compiles and runs yet binds the
        // wrong icon; the order 6, 5, 2 maps ivAppSetting, ivDetailSetting and ivSetting to
        // appSettingIcon, detailSettingIcon and settingIcon.
        super(bindingComponent, root, 0
            , (ImageView) bindings[6]
            , (ImageView) bindings[5]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[1]
            , (StkRecycleView) bindings[3]
            , (StkTextView) bindings[4]
            );
        ((NestedScrollView) bindings[0]).setTag(null);
        // The root's layout tag is cleared just above, then this binding is attached to the root
        // so it can be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The pass is scheduled, not run, so hasPendingBindings returns true until it completes.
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
            // Accepts any id and ignores the value, since no variables are declared.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change marks the binding dirty.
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
