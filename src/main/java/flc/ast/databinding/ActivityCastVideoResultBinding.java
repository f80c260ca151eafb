/*
 * Holds final, non-null references to the layout's back icon and two StkTextViews, tvEndCast and
 * tvName, each assigned once in the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;

public abstract class ActivityCastVideoResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final StkTextView tvEndCast;

  @NonNull
  public final StkTextView tvName;

  /**
   * Both StkTextView parameters share a type, so the implementation's argument order alone decides
   * which view becomes tvEndCast.
   */
  public ActivityCastVideoResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, StkTextView tvEndCast, StkTextView tvName,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvEndCast = tvEndCast;
    this.tvName = tvName;
  }
}
