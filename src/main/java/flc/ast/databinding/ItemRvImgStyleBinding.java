/*
 * Holds the rounded thumbnail, selection marker and duration text of an image list item, so an
 * adapter can fill them without searching the view tree. The concrete subclass finds the three
 * views and passes them in.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class ItemRvImgStyleBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView image;

  @NonNull
  public final ImageView selector;

  @NonNull
  public final TextView duration;

  public ItemRvImgStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView image, ImageView selector, TextView duration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.selector = selector;
    this.duration = duration;
  }
}
