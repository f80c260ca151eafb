/*
 * One listener class serves two clicks of CropImgActivity, telling them apart by the index given
 * at construction.
 */
package app.click;

import android.view.View;

import com.stark.usersysui.lib.base.CropImgActivity;

// Forwards a click to the activity handler selected by index.
public final class CropImgClickListener implements View.OnClickListener {
    public final int index;
    public final CropImgActivity activity;

    public CropImgClickListener(CropImgActivity cropImgActivity, int index) {
        this.index = index;
        this.activity = cropImgActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Index 0 goes to d; any other value, not only 1, goes to e.
        switch (this.index) {
            case 0:
                CropImgActivity.d(this.activity, view);
                return;
            default:
                CropImgActivity.e(this.activity, view);
                return;
        }
    }
}
