/*
 * Calls RecentInputFragment.clearInput on the captured fragment each time the view is clicked.
 */
package app.network;

import android.view.View;

public final class SimpleClickListener implements View.OnClickListener {
    private RecentInputFragment fragment;

    public SimpleClickListener(RecentInputFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        RecentInputFragment.clearInput(fragment);
    }
}
