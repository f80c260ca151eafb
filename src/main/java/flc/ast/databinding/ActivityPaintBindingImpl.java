/*
 * Concrete paint binding. Nine ids map to array slots 1 through 9, mapBindings fills a ten-slot
 * array with the root at slot 0, and the constructor hands those views to the parent. A dirty flag
 * tracks rebind requests; with no variables, executeBindings only clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jbhl.pmtp.sncz.R;

import com.vilyever.drawingview.DrawingView;

public class ActivityPaintBindingImpl extends ActivityPaintBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.ivCast, 2);
        sViewsWithIds.put(R.id.flPaint, 3);
        sViewsWithIds.put(R.id.drawingView, 4);
        sViewsWithIds.put(R.id.ivPenSize, 5);
        sViewsWithIds.put(R.id.ivPenColor, 6);
        sViewsWithIds.put(R.id.ivEraser, 7);
        sViewsWithIds.put(R.id.ivShape, 8);
        sViewsWithIds.put(R.id.ivBgColor, 9);
    }

    public ActivityPaintBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 10 is nine mapped ids plus the root slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ActivityPaintBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and parameter order differ: drawingView is slot 4 but goes first, and
        // ivBgColor is slot 9 but goes fourth. All seven image views share one type, so a wrong
        // slot would bind the wrong button without any error.
        super(bindingComponent, root, 0
            , (DrawingView) bindings[4]
            , (FrameLayout) bindings[3]
            , (ImageView) bindings[1]
            , (ImageView) bindings[9]
            , (ImageView) bindings[2]
            , (ImageView) bindings[7]
            , (ImageView) bindings[6]
            , (ImageView) bindings[5]
            , (ImageView) bindings[8]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves the flags at 1, overriding the all-ones initializer that ran once super returned.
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
            // No variables exist, so any id reports success.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change can mark the binding dirty.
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
