// Replacement for AndroidDrawingView's Brush: size, color and eraser flag of a brush, turned into a Paint.
package com.vilyever.drawingview.brush;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

public class Brush {

    private int mSize = 10;
    private int mColor = Color.BLACK;
    private boolean mIsEraser;

    public void setSize(int size) {
        mSize = size;
    }

    public void setColor(int color) {
        mColor = color;
    }

    public void setIsEraser(boolean isEraser) {
        mIsEraser = isEraser;
    }

    public Paint getPaint() {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeWidth(mSize);
        paint.setColor(mColor);
        if (mIsEraser) paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        return paint;
    }
}
