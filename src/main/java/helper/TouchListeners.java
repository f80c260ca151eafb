/*
 * Holds a shared touch listener that stops ancestor views from intercepting the gesture on the
 * touched view.
 */
package helper;

import android.view.View;

public class TouchListeners {
    public static final View.OnTouchListener COLOR_TOUCH = (v, event) -> {
        v.getParent().requestDisallowInterceptTouchEvent(true);
        // Returning false leaves the view's own touch handling in place.
        return false;
    };
}
