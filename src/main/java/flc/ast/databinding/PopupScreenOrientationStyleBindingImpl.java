/*
 * Makes the orientation popup binding from its root. rvList is mapped to slot 1 of a two-slot
 * array, the LinearLayout root is slot 0, and the list goes to the parent. The constructor ends
 * with invalidateAll, leaving a rebind that only resets mDirtyFlags.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import jbhl.pmtp.sncz.R;

public class PopupScreenOrientationStyleBindingImpl extends PopupScreenOrientationStyleBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  /**
   * Begins at -1 so every bit reads dirty; invalidateAll then sets it to 0x1 and executeBindings
   * sets it to 0.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rvList, 1);
  }

  public PopupScreenOrientationStyleBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private PopupScreenOrientationStyleBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (stark.common.basic.view.container.StkRecycleView) bindings[1]
    );
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Returns true for any id and stores nothing.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Clears the flag under the lock; no view is changed.
   */
  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
