/*
 * Click listener that ignores the clicked view and forwards each click to
 * SortFilterViewHolder.onItemClick with the adapter and sort filter captured at construction.
 */
package app.network;

import android.view.View;

public final class ClickDelegateListener implements View.OnClickListener {
    private SortFilterAdapter2 adapter;
    private SortFilter sortFilter;

    public ClickDelegateListener(SortFilterAdapter2 $adapter, SortFilter $sortFilter) {
        this.adapter = $adapter;
        this.sortFilter = $sortFilter;
    }

    @Override
    public final void onClick(View it) {
        SortFilterAdapter2.SortFilterViewHolder.onItemClick(this.adapter, this.sortFilter);
    }
}
