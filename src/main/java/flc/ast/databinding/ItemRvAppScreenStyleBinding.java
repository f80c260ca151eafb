/*
 * Holds four views of an app list item: two image views, icon and orientationIcon, and two text
 * views, packageName and title. Each is set once by the constructor and exposed as a final public
 * field.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRvAppScreenStyleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView orientationIcon;

  @NonNull
  public final TextView packageName;

  @NonNull
  public final TextView title;

  /**
   * Parameters come in two same-typed pairs. Swapping icon with orientationIcon, or packageName
   * with title, would compile and bind the wrong view.
   */
  protected ItemRvAppScreenStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, ImageView orientationIcon, TextView packageName, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.orientationIcon = orientationIcon;
    this.packageName = packageName;
    this.title = title;
  }
}
