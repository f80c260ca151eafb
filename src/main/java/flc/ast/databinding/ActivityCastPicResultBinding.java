/*
 * Exposes final, non-null references to the layout's BannerViewPager, back icon and two
 * StkTextViews, tvEndCast and tvName, each set once by the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zhpan.bannerview.BannerViewPager;

import stark.common.basic.view.StkTextView;

public abstract class ActivityCastPicResultBinding extends ViewDataBinding {
  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final StkTextView tvEndCast;

  @NonNull
  public final StkTextView tvName;

  /**
   * The implementation passes views in this parameter order. The two StkTextViews share a type, so
   * only that order keeps tvEndCast and tvName apart.
   */
  public ActivityCastPicResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerViewPager bannerView, ImageView ivBack, StkTextView tvEndCast, StkTextView tvName,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.ivBack = ivBack;
    this.tvEndCast = tvEndCast;
    this.tvName = tvName;
  }
}
