/*
 * Holds final, non-null references to the layout's back icon, three StkRecycleViews (rvPrimary,
 * rvSecondary, rvTertiary) and two StkTextViews (tvSave, tvTitle), all set once in the
 * constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityDetailSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final StkRecycleView rvPrimary;

  @NonNull
  public final StkRecycleView rvSecondary;

  @NonNull
  public final StkRecycleView rvTertiary;

  @NonNull
  public final StkTextView tvSave;

  @NonNull
  public final StkTextView tvTitle;

  /**
   * The lists share one type and the text views share another, so the caller's argument order
   * alone decides which field gets which view. For example, swapping the second and third
   * arguments swaps rvPrimary and rvSecondary.
   */
  public ActivityDetailSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, StkRecycleView rvPrimary, StkRecycleView rvSecondary,
      StkRecycleView rvTertiary, StkTextView tvSave, StkTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rvPrimary = rvPrimary;
    this.rvSecondary = rvSecondary;
    this.rvTertiary = rvTertiary;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }
}
