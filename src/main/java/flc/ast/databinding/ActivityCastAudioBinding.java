/*
 * Exposes final references to the layout's back and play icons, the progress SeekBar, the duration
 * text and two StkTextViews, tvEndCast and tvName, each assigned once in the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;

public abstract class ActivityCastAudioBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final SeekBar sbProgress;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final StkTextView tvEndCast;

  @NonNull
  public final StkTextView tvName;

  /**
   * Both ImageViews share a type, and so do both StkTextViews, so only the argument order keeps
   * ivBack apart from ivPlay and tvEndCast apart from tvName.
   */
  public ActivityCastAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivPlay, SeekBar sbProgress, TextView tvDuration,
      StkTextView tvEndCast, StkTextView tvName, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivPlay = ivPlay;
    this.sbProgress = sbProgress;
    this.tvDuration = tvDuration;
    this.tvEndCast = tvEndCast;
    this.tvName = tvName;
  }
}
