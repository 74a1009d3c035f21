/*
 * Holds a RecentInputFragment and its TabListener. Each click forwards both to
 * RecentInputFragment.onDialogItemClick, whichever view was clicked.
 */
package app.network;

import android.view.View;

public final class DialogItemClickListener implements View.OnClickListener {
    private RecentInputFragment.TabListener tabListener;
    private RecentInputFragment fragment;

    public DialogItemClickListener(RecentInputFragment.TabListener tabListener, RecentInputFragment fragment) {
        this.tabListener = tabListener;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        RecentInputFragment.onDialogItemClick(tabListener, fragment);
    }
}
