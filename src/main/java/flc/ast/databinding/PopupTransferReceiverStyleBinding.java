/*
 * Declares the seek bar and the two text handles of a receiving transfer progress popup layout.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PopupTransferReceiverStyleBinding extends ViewDataBinding {
  @NonNull
  public final TextView completeText;

  @NonNull
  public final SeekBar progressBar;

  @NonNull
  public final TextView progressText;

  /**
   * Parameters run seek bar, complete text, progress text, which differs from the field order; the
   * implementation passes slots 3, 2 and 1 in this sequence.
   */
  public PopupTransferReceiverStyleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SeekBar progressBar, TextView completeText, TextView progressText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.completeText = completeText;
    this.progressBar = progressBar;
    this.progressText = progressText;
  }
}
