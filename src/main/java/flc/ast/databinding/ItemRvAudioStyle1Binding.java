/*
 * Holds typed references to views of an audio list item layout, exposing the selection icon and
 * the root container to callers. The concrete subclass finds the views and passes them in through
 * the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkLinearLayout;

public abstract class ItemRvAudioStyle1Binding extends ViewDataBinding {
  @NonNull
  public final ImageView selector;

  @NonNull
  public final StkLinearLayout rootLayout;

  public ItemRvAudioStyle1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPlay, ImageView selector, StkLinearLayout rootLayout, TextView tvDuration,
      TextView tvName, TextView tvSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selector = selector;
    this.rootLayout = rootLayout;
  }
}
