package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkFrameLayout;

/**
 * Keeps no view fields. The four views passed in are dropped, so callers look them up from the
 * root.
 */
public abstract class ItemVideoStyleBinding extends ViewDataBinding {
  public ItemVideoStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkFrameLayout flSelector, RoundImageView ivImg, ImageView ivSelector, TextView tvDuration) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
