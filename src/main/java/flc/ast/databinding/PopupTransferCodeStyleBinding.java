/*
 * Declares the QR code image and service text handles of a transfer code popup layout.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PopupTransferCodeStyleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView qrCodeView;

  @NonNull
  public final TextView serviceTextView;

  /**
   * The image view comes first, matching the casts of slot 2 and then slot 1 in the
   * implementation.
   */
  public PopupTransferCodeStyleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView qrCodeView, TextView serviceTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.qrCodeView = qrCodeView;
    this.serviceTextView = serviceTextView;
  }
}
