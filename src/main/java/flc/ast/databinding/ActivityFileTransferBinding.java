/*
 * Abstract binding that exposes the file-transfer screen's back button, tab recycler view and send
 * text view as final fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityFileTransferBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final StkRecycleView rvTab;

  @NonNull
  public final TextView tvSend;

  /**
   * Stores each view exactly as passed; the subclass supplies them in this parameter order.
   */
  protected ActivityFileTransferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, StkRecycleView rvTab, TextView tvSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rvTab = rvTab;
    this.tvSend = tvSend;
  }
}
