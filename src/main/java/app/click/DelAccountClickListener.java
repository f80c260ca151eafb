/*
 * One listener class serves three clicks of BaseUserDelAccountFragment, chosen by the index fixed
 * at construction.
 */
package app.click;

import android.view.View;

import com.stark.usersysui.lib.base.BaseUserDelAccountFragment;

// Forwards a click to the fragment handler selected by index.
public final class DelAccountClickListener implements View.OnClickListener {
    public final int index;
    public final BaseUserDelAccountFragment fragment;

    public DelAccountClickListener(BaseUserDelAccountFragment baseUserDelAccountFragment, int index) {
        this.index = index;
        this.fragment = baseUserDelAccountFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 0 calls f and 1 calls d; every other index, negatives included, calls e, so an
        // out-of-range index still runs that handler.
        switch (this.index) {
            case 0:
                BaseUserDelAccountFragment.f(this.fragment, view);
                return;
            case 1:
                BaseUserDelAccountFragment.d(this.fragment, view);
                return;
            default:
                BaseUserDelAccountFragment.e(this.fragment, view);
                return;
        }
    }
}
