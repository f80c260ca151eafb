/*
 * One listener class serves three clicks of BasePhoneCodeFragment, chosen by the index fixed at
 * construction.
 */
package app.click;

import android.view.View;

import com.stark.usersysui.lib.base.BasePhoneCodeFragment;

// Forwards a click to the fragment handler selected by index.
public final class PhoneCodeClickListener implements View.OnClickListener {
    public final int index;
    public final BasePhoneCodeFragment fragment;

    public PhoneCodeClickListener(BasePhoneCodeFragment basePhoneCodeFragment, int index) {
        this.index = index;
        this.fragment = basePhoneCodeFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 0 calls e and 1 calls d; any other index, not only 2, calls f.
        switch (this.index) {
            case 0:
                BasePhoneCodeFragment.e(this.fragment, view);
                return;
            case 1:
                BasePhoneCodeFragment.d(this.fragment, view);
                return;
            default:
                BasePhoneCodeFragment.f(this.fragment, view);
                return;
        }
    }
}
