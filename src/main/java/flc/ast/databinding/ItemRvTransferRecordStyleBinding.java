/*
 * Holds a transfer record item's nested list, date text and description text, so an adapter can
 * fill the header and attach an inner adapter to the list. The subclass finds all three views and
 * passes them in.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ItemRvTransferRecordStyleBinding extends ViewDataBinding {
  @NonNull
  public final StkRecycleView list;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView desc;

  public ItemRvTransferRecordStyleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, StkRecycleView list, TextView date, TextView desc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.date = date;
    this.desc = desc;
  }
}
