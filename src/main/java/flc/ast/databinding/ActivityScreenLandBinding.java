/*
 * Abstract binding that exposes 22 views of its layout as final non-null fields: three frames,
 * three image views, nine radio buttons, four radio groups and three text views. Fields and
 * constructor parameters are sorted by view type and then by name.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityScreenLandBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAllPic;

  @NonNull
  public final FrameLayout flAllVideo;

  @NonNull
  public final FrameLayout flStartOrStop;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final ImageView ivStartOrStop;

  @NonNull
  public final RadioButton rbBasic;

  @NonNull
  public final RadioButton rbFloatClose;

  @NonNull
  public final RadioButton rbFloatOpen;

  @NonNull
  public final RadioButton rbHigh;

  @NonNull
  public final RadioButton rbHorizon;

  @NonNull
  public final RadioButton rbMiddle;

  @NonNull
  public final RadioButton rbVertical;

  @NonNull
  public final RadioButton rbVoiceClose;

  @NonNull
  public final RadioButton rbVoiceOpen;

  @NonNull
  public final RadioGroup rgFloat;

  @NonNull
  public final RadioGroup rgOrientation;

  @NonNull
  public final RadioGroup rgQuality;

  @NonNull
  public final RadioGroup rgVoice;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvRecordTime;

  @NonNull
  public final TextView tvStartOrStop;

  /**
   * Each parameter is stored unchanged. Nine parameters share RadioButton and three share each of
   * FrameLayout, ImageView and TextView, so a caller that swaps two same-typed arguments still
   * compiles but binds a field to the wrong view. _localFieldCount goes to the parent as given;
   * the concrete binding passes 0 because it observes nothing.
   */
  protected ActivityScreenLandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flAllPic, FrameLayout flAllVideo, FrameLayout flStartOrStop, ImageView ivBack,
      ImageView ivRecord, ImageView ivStartOrStop, RadioButton rbBasic, RadioButton rbFloatClose,
      RadioButton rbFloatOpen, RadioButton rbHigh, RadioButton rbHorizon, RadioButton rbMiddle,
      RadioButton rbVertical, RadioButton rbVoiceClose, RadioButton rbVoiceOpen,
      RadioGroup rgFloat, RadioGroup rgOrientation, RadioGroup rgQuality, RadioGroup rgVoice,
      TextView tvCountDown, TextView tvRecordTime, TextView tvStartOrStop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAllPic = flAllPic;
    this.flAllVideo = flAllVideo;
    this.flStartOrStop = flStartOrStop;
    this.ivBack = ivBack;
    this.ivRecord = ivRecord;
    this.ivStartOrStop = ivStartOrStop;
    this.rbBasic = rbBasic;
    this.rbFloatClose = rbFloatClose;
    this.rbFloatOpen = rbFloatOpen;
    this.rbHigh = rbHigh;
    this.rbHorizon = rbHorizon;
    this.rbMiddle = rbMiddle;
    this.rbVertical = rbVertical;
    this.rbVoiceClose = rbVoiceClose;
    this.rbVoiceOpen = rbVoiceOpen;
    this.rgFloat = rgFloat;
    this.rgOrientation = rgOrientation;
    this.rgQuality = rgQuality;
    this.rgVoice = rgVoice;
    this.tvCountDown = tvCountDown;
    this.tvRecordTime = tvRecordTime;
    this.tvStartOrStop = tvStartOrStop;
  }
}
