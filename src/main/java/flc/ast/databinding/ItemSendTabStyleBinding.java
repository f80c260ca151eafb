/*
 * Exposes the label and the selection indicator of a send tab so the tab can show its name and
 * selected state. The indicator is typed as a plain View.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSendTabStyleBinding extends ViewDataBinding {
  @NonNull
  public final TextView name;

  @NonNull
  public final View selectIndicator;

  public ItemSendTabStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView name, View selectIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.selectIndicator = selectIndicator;
  }
}
