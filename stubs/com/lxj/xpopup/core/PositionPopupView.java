// Replacement for XPopup's PositionPopupView: a popup placed at the position given to the builder.
package com.lxj.xpopup.core;

import android.content.Context;

public class PositionPopupView extends BasePopupView {

    public PositionPopupView(Context context) {
        super(context);
    }
}
