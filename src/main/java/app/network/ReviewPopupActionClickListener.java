/*
 * Forwards the captured adapter and ReviewRecord to
 * RecentInputAdapter.ItemViewHolder.dispatchItemClick on each click, whatever view was clicked.
 */
package app.network;

import android.view.View;

public final class ReviewPopupActionClickListener implements View.OnClickListener {
    private RecentInputAdapter adapter;
    private ReviewRecord record;

    public ReviewPopupActionClickListener(RecentInputAdapter adapter, ReviewRecord record) {
        this.adapter = adapter;
        this.record = record;
    }

    @Override
    public final void onClick(View view) {
        RecentInputAdapter.ItemViewHolder.dispatchItemClick(adapter, record);
    }
}
