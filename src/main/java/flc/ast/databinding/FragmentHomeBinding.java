/*
 * Holds typed references to the home layout's five image views and one state label. Each is set
 * once by the constructor and exposed as a final public field.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCastAudio;

  @NonNull
  public final ImageView ivCastPic;

  @NonNull
  public final ImageView ivCastVideo;

  @NonNull
  public final ImageView ivConnect;

  @NonNull
  public final ImageView ivPaint;

  @NonNull
  public final TextView tvConnectState;

  /**
   * Five parameters share the ImageView type, so only their position decides which field each view
   * lands in. Callers must keep this alphabetical order.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCastAudio, ImageView ivCastPic, ImageView ivCastVideo, ImageView ivConnect,
      ImageView ivPaint, TextView tvConnectState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCastAudio = ivCastAudio;
    this.ivCastPic = ivCastPic;
    this.ivCastVideo = ivCastVideo;
    this.ivConnect = ivConnect;
    this.ivPaint = ivPaint;
    this.tvConnectState = tvConnectState;
  }
}
