/*
 * Declares the view handles of a popup layout that holds a list and a title. The implementation
 * class fills them in from its inflated view tree.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PopupSelColorStyleBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView titleView;

  /**
   * The list view comes before the title view, matching the casts of slots 2 and 1 in the
   * implementation.
   */
  public PopupSelColorStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
    this.titleView = titleView;
  }
}
