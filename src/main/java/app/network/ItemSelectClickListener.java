/*
 * Holds a RecentInputFragment and its TabListener. Every click passes both to
 * RecentInputFragment.onItemSelectClick, whichever view fired.
 */
package app.network;

import android.view.View;

public final class ItemSelectClickListener implements View.OnClickListener {
    private RecentInputFragment.TabListener tabListener;
    private RecentInputFragment f;

    public ItemSelectClickListener(RecentInputFragment.TabListener tabListener, RecentInputFragment f) {
        this.tabListener = tabListener;
        this.f = f;
    }

    @Override
    public void onClick(View view) {
        RecentInputFragment.onItemSelectClick(tabListener, f);
    }
}
