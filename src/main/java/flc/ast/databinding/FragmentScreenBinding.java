/*
 * Holds typed references to fourteen views of a screen layout: two RelativeLayout containers, one
 * LinearLayout title container and eleven TextViews, covering marquee, record, voice, orientation,
 * clarity and float labels. Each is set once by the constructor and exposed as a final public
 * field.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentScreenBinding extends ViewDataBinding {
  /**
   * event1Container and event5Container share the RelativeLayout type, so they are told apart only
   * by their constructor position.
   */
  @NonNull
  public final RelativeLayout event1Container;

  @NonNull
  public final RelativeLayout event5Container;

  @NonNull
  public final LinearLayout titleContainer;

  @NonNull
  public final TextView tvClarity;

  @NonNull
  public final TextView tvEndRecord;

  @NonNull
  public final TextView tvFloat;

  /**
   * The four marquee labels are separate fields, numbered 1 to 4. Each maps to its own id in the
   * subclass.
   */
  @NonNull
  public final TextView tvMarquee1;

  @NonNull
  public final TextView tvMarquee2;

  @NonNull
  public final TextView tvMarquee3;

  @NonNull
  public final TextView tvMarquee4;

  @NonNull
  public final TextView tvOrientation;

  @NonNull
  public final TextView tvRecordState;

  @NonNull
  public final TextView tvRecordTime;

  @NonNull
  public final TextView tvVoice;

  /**
   * Parameters are in alphabetical order. Eleven are TextViews, so a swapped argument would
   * compile and bind a label to the wrong field.
   */
  protected FragmentScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout event1Container, RelativeLayout event5Container, LinearLayout titleContainer,
      TextView tvClarity, TextView tvEndRecord, TextView tvFloat, TextView tvMarquee1,
      TextView tvMarquee2, TextView tvMarquee3, TextView tvMarquee4, TextView tvOrientation,
      TextView tvRecordState, TextView tvRecordTime, TextView tvVoice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.event1Container = event1Container;
    this.event5Container = event5Container;
    this.titleContainer = titleContainer;
    this.tvClarity = tvClarity;
    this.tvEndRecord = tvEndRecord;
    this.tvFloat = tvFloat;
    this.tvMarquee1 = tvMarquee1;
    this.tvMarquee2 = tvMarquee2;
    this.tvMarquee3 = tvMarquee3;
    this.tvMarquee4 = tvMarquee4;
    this.tvOrientation = tvOrientation;
    this.tvRecordState = tvRecordState;
    this.tvRecordTime = tvRecordTime;
    this.tvVoice = tvVoice;
  }
}
