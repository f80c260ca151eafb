/*
 * Holds two image views of an orientation-style item, icon and selectIcon, each set once by the
 * constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemOrientationStyleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView selectIcon;

  /**
   * Both parameters are ImageViews, so swapping them would compile but exchange the two fields.
   */
  protected ItemOrientationStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, ImageView selectIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.selectIcon = selectIcon;
  }
}
