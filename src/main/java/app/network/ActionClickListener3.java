/*
 * Click listener that keeps a BrandAdAdapter and a StoreItem2, and on each click passes both to
 * BrandAdViewHolder.onActionClick; the clicked View is not used.
 */
package app.network;

import android.view.View;

public final class ActionClickListener3 implements View.OnClickListener {
    private BrandAdAdapter adapter;
    private StoreItem2 item;

    public ActionClickListener3(BrandAdAdapter adapter, StoreItem2 item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        BrandAdAdapter.BrandAdViewHolder.onActionClick(adapter, item);
    }
}
