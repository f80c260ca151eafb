/*
 * Gives list items for a color choice direct access to the swatch image and the selection marker.
 * The subclass supplies both views after finding them by id.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRvColorStyleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView color;

  @NonNull
  public final ImageView selector;

  public ItemRvColorStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView color, ImageView selector) {
    super(_bindingComponent, _root, _localFieldCount);
    this.color = color;
    this.selector = selector;
  }
}
