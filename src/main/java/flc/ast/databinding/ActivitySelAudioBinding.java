/*
 * Holds typed references to four views of an audio-selection layout: two icons, a list and a text
 * label. All are set once by the constructor and exposed as final public fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivitySelAudioBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCast;

  @NonNull
  public final StkRecycleView rvList;

  @NonNull
  public final TextView tvNotData;

  /**
   * ivBack and ivCast are both ImageViews, so swapping them at the call site would compile and
   * bind each field to the other view.
   */
  protected ActivitySelAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivCast, StkRecycleView rvList, TextView tvNotData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivCast = ivCast;
    this.rvList = rvList;
    this.tvNotData = tvNotData;
  }
}
