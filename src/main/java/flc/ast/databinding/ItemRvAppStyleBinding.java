/*
 * Holds final references to the five views of an app list row. They are set once in the
 * constructor, which hands the root and local field count on to ViewDataBinding. A subclass finds
 * the views and passes them in the order fileSize, icon, packageName, selector, title.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRvAppStyleBinding extends ViewDataBinding {
  @NonNull
  public final TextView fileSize;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView packageName;

  @NonNull
  public final ImageView selector;

  @NonNull
  public final TextView title;

  protected ItemRvAppStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView fileSize, ImageView icon, TextView packageName, ImageView selector, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fileSize = fileSize;
    this.icon = icon;
    this.packageName = packageName;
    this.selector = selector;
    this.title = title;
  }
}
