/*
 * Hooks a view holder gets when its item is selected and later cleared.
 */
package net.dravonix.ssmarket.core.recyclerviewbase.adapter.helper;

public interface ItemTouchHelperViewHolder {

    void onItemSelected();

    void onItemClear();
}
