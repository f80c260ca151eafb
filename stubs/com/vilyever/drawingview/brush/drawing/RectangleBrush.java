// Replacement for AndroidDrawingView's RectangleBrush: a brush that draws a rectangle from the touch-down to the touch-up point.
package com.vilyever.drawingview.brush.drawing;

import com.vilyever.drawingview.brush.Brush;

public class RectangleBrush extends Brush {

    public static RectangleBrush defaultBrush() {
        return new RectangleBrush();
    }
}
