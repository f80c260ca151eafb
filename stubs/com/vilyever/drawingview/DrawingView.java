// Replacement for AndroidDrawingView's DrawingView: draws the touch strokes of its brush on a kept bitmap.
package com.vilyever.drawingview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.vilyever.drawingview.brush.Brush;
import com.vilyever.drawingview.brush.drawing.RectangleBrush;

/**
 * Strokes go straight into one bitmap, so this stub has no undo or redo, unlike the library, which
 * keeps drawn steps that can be undone.
 */
public class DrawingView extends View {

    private Bitmap mBitmap;
    private Canvas mCanvas;
    private Brush mBrush;
    private boolean mDragging;
    private float mStartX, mStartY, mLastX, mLastY;

    public DrawingView(Context context) {
        this(context, null);
    }

    public DrawingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBrush(Brush brush) {
        mBrush = brush;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        Bitmap old = mBitmap;
        mBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        mCanvas = new Canvas(mBitmap);
        if (old != null) mCanvas.drawBitmap(old, 0, 0, null);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mBitmap != null) canvas.drawBitmap(mBitmap, 0, 0, null);
        if (mDragging && mBrush instanceof RectangleBrush) drawRect(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mBrush == null || mCanvas == null) return false;
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mStartX = mLastX = x;
                mStartY = mLastY = y;
                mDragging = true;
                if (!(mBrush instanceof RectangleBrush)) mCanvas.drawPoint(x, y, mBrush.getPaint());
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                if (!mDragging) return false;
                if (!(mBrush instanceof RectangleBrush)) mCanvas.drawLine(mLastX, mLastY, x, y, mBrush.getPaint());
                mLastX = x;
                mLastY = y;
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    mDragging = false;
                    if (mBrush instanceof RectangleBrush) drawRect(mCanvas);
                }
                break;
            default:
                return false;
        }
        invalidate();
        return true;
    }

    private void drawRect(Canvas canvas) {
        canvas.drawRect(Math.min(mStartX, mLastX), Math.min(mStartY, mLastY), Math.max(mStartX, mLastX), Math.max(mStartY, mLastY), mBrush.getPaint());
    }
}
