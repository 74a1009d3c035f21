/*
 * Callback that asks for a drag to begin on the given view holder.
 */
package net.dravonix.ssmarket.core.recyclerviewbase.adapter.helper;

import androidx.recyclerview.widget.RecyclerView;

public interface OnStartDragListener {
    void onStartDrag(RecyclerView.ViewHolder viewHolder);
}
