/*
 * Abstract binding for the home screen. It holds the fragment container flHome and the five tab
 * text views that HomeActivity reads to wire tab clicks.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flHome;

  @NonNull
  public final TextView tvTabHome;

  @NonNull
  public final TextView tvTabMirror;

  @NonNull
  public final TextView tvTabOrientation;

  @NonNull
  public final TextView tvTabScreen;

  @NonNull
  public final TextView tvTabTransfer;

  /**
   * Takes the tabs in name order, so orientation comes before screen here, although the screen tab
   * comes first in HomeActivity's tab array.
   */
  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flHome, TextView tvTabHome, TextView tvTabMirror, TextView tvTabOrientation,
      TextView tvTabScreen, TextView tvTabTransfer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flHome = flHome;
    this.tvTabHome = tvTabHome;
    this.tvTabMirror = tvTabMirror;
    this.tvTabOrientation = tvTabOrientation;
    this.tvTabScreen = tvTabScreen;
    this.tvTabTransfer = tvTabTransfer;
  }
}
