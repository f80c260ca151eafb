/*
 * Holds typed references to eight views of a transfer layout: a RelativeLayout container, a start
 * image, a LinearLayout title container and five TextViews for app, audio, contact, picture and
 * video. Each is set once by the constructor and exposed as a final public field.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentTransferBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout event5Container;

  @NonNull
  public final ImageView ivStartStep;

  @NonNull
  public final LinearLayout titleContainer;

  /**
   * The five text fields are listed alphabetically, not in layout order. The subclass maps tvPic
   * and tvVideo to earlier slots than tvApp.
   */
  @NonNull
  public final TextView tvApp;

  @NonNull
  public final TextView tvAudio;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvPic;

  @NonNull
  public final TextView tvVideo;

  /**
   * Five parameters are TextViews, so position alone decides which label each field receives.
   * Callers must keep this order.
   */
  protected FragmentTransferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout event5Container, ImageView ivStartStep, LinearLayout titleContainer,
      TextView tvApp, TextView tvAudio, TextView tvContact, TextView tvPic, TextView tvVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.event5Container = event5Container;
    this.ivStartStep = ivStartStep;
    this.titleContainer = titleContainer;
    this.tvApp = tvApp;
    this.tvAudio = tvAudio;
    this.tvContact = tvContact;
    this.tvPic = tvPic;
    this.tvVideo = tvVideo;
  }
}
