// Replacement for AndroidDrawingView's PenBrush: a brush that draws the free-hand path of the finger.
package com.vilyever.drawingview.brush.drawing;

import com.vilyever.drawingview.brush.Brush;

public class PenBrush extends Brush {

    public static PenBrush defaultBrush() {
        return new PenBrush();
    }
}
