/*
 * Click listener that keeps a BrandAdAdapter and a StoreItem2, and on each click passes both to
 * BrandAdViewHolder.onFilterClick; the clicked View is not used.
 */
package app.network;

import android.view.View;

public final class FilterClickListener implements View.OnClickListener {
    private BrandAdAdapter adapter;
    private StoreItem2 item;

    public FilterClickListener(BrandAdAdapter adapter, StoreItem2 item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        BrandAdAdapter.BrandAdViewHolder.onFilterClick(adapter, item);
    }
}
