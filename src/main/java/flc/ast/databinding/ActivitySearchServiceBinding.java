/*
 * Holds typed references to six views of a device-search layout: two icons, two LinearLayout
 * panels, a device list and a state label. Each field is final, set once by the constructor, and
 * read by whatever code drives the screen.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivitySearchServiceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCastScreenSuccessAgain;

  @NonNull
  public final LinearLayout llSearchEmpty;

  @NonNull
  public final LinearLayout llSearching;

  @NonNull
  public final StkRecycleView rvDevice;

  @NonNull
  public final TextView tvConnectState;

  /**
   * Only stores the views it is given. The subclass casts them out of the mapped bindings array,
   * so a view of the wrong type fails there with a ClassCastException. _localFieldCount goes
   * unchanged to ViewDataBinding.
   */
  protected ActivitySearchServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivCastScreenSuccessAgain, LinearLayout llSearchEmpty,
      LinearLayout llSearching, StkRecycleView rvDevice, TextView tvConnectState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivCastScreenSuccessAgain = ivCastScreenSuccessAgain;
    this.llSearchEmpty = llSearchEmpty;
    this.llSearching = llSearching;
    this.rvDevice = rvDevice;
    this.tvConnectState = tvConnectState;
  }
}
