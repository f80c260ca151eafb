/*
 * Holds typed references to three views of a video layout, a text label, a StkRecycleView list and
 * a StkTextView, each set once by the constructor and exposed as a final public field.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkRecycleView;

public abstract class FragmentVideoBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyText;

  @NonNull
  public final StkRecycleView recyclerList;

  @NonNull
  public final StkTextView tvOpenReq;

  /**
   * Each parameter has a distinct type, so a misordered argument is caught by the compiler.
   */
  protected FragmentVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyText, StkRecycleView recyclerList, StkTextView tvOpenReq) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyText = emptyText;
    this.recyclerList = recyclerList;
    this.tvOpenReq = tvOpenReq;
  }
}
