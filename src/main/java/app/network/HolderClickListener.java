/*
 * Click listener that forwards every click to GoodsPickAdapter.ViewHolder.handleClick with the
 * adapter and view holder captured at construction.
 */
package app.network;

import android.view.View;

public final class HolderClickListener implements View.OnClickListener {
    private GoodsPickAdapter holderAdapter;
    private GoodsPickAdapter.ViewHolder viewHolder;

    public HolderClickListener(GoodsPickAdapter adapter, GoodsPickAdapter.ViewHolder holder) {
        this.holderAdapter = adapter;
        this.viewHolder = holder;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view is not passed on.
        GoodsPickAdapter.ViewHolder.handleClick(this.holderAdapter, this.viewHolder);
    }
}
