/*
 * One listener class serves two clicks of BaseThirdLoginFragment, told apart by the index fixed at
 * construction.
 */
package app.click;

import android.view.View;

import com.stark.usersysui.lib.base.BaseThirdLoginFragment;

// Forwards a click to the fragment handler selected by index.
public final class ThirdLoginClickListener implements View.OnClickListener {
    public final int index;
    public final BaseThirdLoginFragment fragment;

    public ThirdLoginClickListener(BaseThirdLoginFragment baseThirdLoginFragment, int index) {
        this.index = index;
        this.fragment = baseThirdLoginFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Index 0 calls d; every other value calls e.
        switch (this.index) {
            case 0:
                BaseThirdLoginFragment.d(this.fragment, view);
                return;
            default:
                BaseThirdLoginFragment.e(this.fragment, view);
                return;
        }
    }
}
