/*
 * Forwards the captured adapter and ReviewRecord to
 * RecentInputAdapter.ItemViewHolder.dispatchDeleteClick on each click, whatever view was clicked.
 */
package app.network;

import android.view.View;

public final class ReviewPopupDataClickListener implements View.OnClickListener {
    private RecentInputAdapter adapter;
    private ReviewRecord record;

    public ReviewPopupDataClickListener(RecentInputAdapter adapter, ReviewRecord record) {
        this.adapter = adapter;
        this.record = record;
    }

    @Override
    public final void onClick(View view) {
        RecentInputAdapter.ItemViewHolder.dispatchDeleteClick(adapter, record);
    }
}
