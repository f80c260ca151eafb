/*
 * Exposes the icon, selection marker and title views of a button-style list item so adapters can
 * set them directly. The subclass finds the views by id and passes them to this constructor in a
 * fixed order.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRvButtonLayoutStyleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView selector;

  @NonNull
  public final TextView title;

  public ItemRvButtonLayoutStyleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, ImageView selector, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.selector = selector;
    this.title = title;
  }
}
