// Stand-in for the QR camera's viewfinder (a device): a label over the scan area.
package com.stark.file.transfer.base;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class ViewfinderView extends AppCompatTextView {
    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLabelText(String text) {
        setText(text);
    }
}
