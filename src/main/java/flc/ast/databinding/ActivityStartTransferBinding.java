/*
 * Holds three image views of a transfer start layout, ivBack, ivOldService and ivReceiver, each
 * set once by the constructor and exposed as a final public field.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityStartTransferBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivOldService;

  @NonNull
  public final ImageView ivReceiver;

  /**
   * All three parameters are ImageViews, so the caller must pass them in declared order. A swap
   * would compile and point a field at the wrong view.
   */
  protected ActivityStartTransferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivOldService, ImageView ivReceiver) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivOldService = ivOldService;
    this.ivReceiver = ivReceiver;
  }
}
