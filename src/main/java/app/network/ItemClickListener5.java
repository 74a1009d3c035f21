/*
 * Turns a click on a place result row into a call to the adapter's onItemClick function with the
 * row's current position.
 */
package app.network;

import android.view.View;

final class ItemClickListener5 implements View.OnClickListener {
    private final PlaceResultsAdapter adapter;
    private final PlaceViewHolder holder;

    ItemClickListener5(PlaceViewHolder placeViewHolder, PlaceResultsAdapter placeResultsAdapter) {
        this.holder = placeViewHolder;
        this.adapter = placeResultsAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int bindingAdapterPosition = this.holder.getBindingAdapterPosition();
        // getBindingAdapterPosition returns -1 (RecyclerView.NO_POSITION) when the holder is no
        // longer bound to an item; such clicks are dropped instead of reporting -1.
        Number position = bindingAdapterPosition != -1 ? Integer.valueOf(bindingAdapterPosition) : null;
        if (position != null) {
            final PlaceResultsAdapter placeResultsAdapter = this.adapter;
            int intValue = ((Number) position).intValue();
            placeResultsAdapter.onItemClick.invoke(Integer.valueOf(intValue));
        }
    }
}
