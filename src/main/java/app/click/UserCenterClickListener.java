/*
 * One listener class serves nine clicks of BaseUserCenterFragment, chosen by an index fixed when
 * the listener is built.
 */
package app.click;

import android.view.View;

import com.stark.usersysui.lib.base.BaseUserCenterFragment;

// Forwards a click to the fragment handler selected by index.
public final class UserCenterClickListener implements View.OnClickListener {
    public final int index;
    public final BaseUserCenterFragment fragment;

    public UserCenterClickListener(BaseUserCenterFragment baseUserCenterFragment, int index) {
        this.index = index;
        this.fragment = baseUserCenterFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Indexes 0 to 7 each map to one handler in a fixed order (0 i, 1 k, 2 n, 3 g, 4 j, 5 h, 6
        // f, 7 l); 8 and any other value go to e, so renumbering a case changes which handler a
        // view triggers.
        switch (this.index) {
            case 0:
                BaseUserCenterFragment.i(this.fragment, view);
                return;
            case 1:
                BaseUserCenterFragment.k(this.fragment, view);
                return;
            case 2:
                BaseUserCenterFragment.n(this.fragment, view);
                return;
            case 3:
                BaseUserCenterFragment.g(this.fragment, view);
                return;
            case 4:
                BaseUserCenterFragment.j(this.fragment, view);
                return;
            case 5:
                BaseUserCenterFragment.h(this.fragment, view);
                return;
            case 6:
                BaseUserCenterFragment.f(this.fragment, view);
                return;
            case 7:
                BaseUserCenterFragment.l(this.fragment, view);
                return;
            default:
                BaseUserCenterFragment.e(this.fragment, view);
                return;
        }
    }
}
