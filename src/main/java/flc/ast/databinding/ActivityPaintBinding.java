/*
 * Abstract binding for the paint screen. It holds a drawing view, the flPaint frame, and image
 * views for back, cast, pen size, pen colour, eraser, shape and background colour.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.vilyever.drawingview.DrawingView;

public abstract class ActivityPaintBinding extends ViewDataBinding {
  @NonNull
  public final DrawingView drawingView;

  @NonNull
  public final FrameLayout flPaint;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBgColor;

  @NonNull
  public final ImageView ivCast;

  @NonNull
  public final ImageView ivEraser;

  @NonNull
  public final ImageView ivPenColor;

  @NonNull
  public final ImageView ivPenSize;

  @NonNull
  public final ImageView ivShape;

  /**
   * Parameters follow type-then-name order. Several share the ImageView type, so a subclass that
   * swaps two of them still compiles but binds a field to the wrong button.
   */
  protected ActivityPaintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawingView drawingView, FrameLayout flPaint, ImageView ivBack, ImageView ivBgColor,
      ImageView ivCast, ImageView ivEraser, ImageView ivPenColor, ImageView ivPenSize,
      ImageView ivShape) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawingView = drawingView;
    this.flPaint = flPaint;
    this.ivBack = ivBack;
    this.ivBgColor = ivBgColor;
    this.ivCast = ivCast;
    this.ivEraser = ivEraser;
    this.ivPenColor = ivPenColor;
    this.ivPenSize = ivPenSize;
    this.ivShape = ivShape;
  }
}
