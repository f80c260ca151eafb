/*
 * Holds the single seek bar handle of a pen size popup layout; the implementation class supplies
 * it from slot 1 of its bindings array.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PopupSelPenSizeStyleBinding extends ViewDataBinding {
  @NonNull
  public final SeekBar progressBar;

  public PopupSelPenSizeStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SeekBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
  }
}
