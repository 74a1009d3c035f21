/*
 * Adapter callbacks for item moves, dismissals, and the start and end of drags.
 */
package net.dravonix.ssmarket.core.recyclerviewbase.adapter.helper;

public interface ItemTouchHelperAdapter {

    boolean onItemMove(int fromPosition, int toPosition);

    void onItemDismiss(int position);

    void onStartDrag();
    void onEndDrag();
}
