/*
 * Click listener bound to one banner item. Each click ignores the view and calls
 * BannerPagerAdapter.onItemClick with the captured view holder and item.
 */
package app.network;

import android.view.View;

import net.dravonix.ssmarket.feature.some.totalgoods.presentation.main.viewholder.SomeHomeTotalBannerViewHolder;
import net.dravonix.ssmarket.feature.some.totalgoods.presentation.main.viewholder.SomeHomeTotalBannerViewHolder.BannerPagerAdapter;

public final class TotalBannerClickListener implements View.OnClickListener {
    private SomeHomeTotalBannerViewHolder viewHolder;

    private PopupBannerItem item;

    /**
     * Both references are kept for the listener's lifetime, so the view holder stays reachable
     * while this listener is attached to a view.
     */
    public TotalBannerClickListener(SomeHomeTotalBannerViewHolder someHomeTotalBannerViewHolder, PopupBannerItem popupBannerItem) {
        this.viewHolder = someHomeTotalBannerViewHolder;
        this.item = popupBannerItem;
    }

    @Override
    public final void onClick(View view) {
        BannerPagerAdapter.onItemClick(viewHolder, item);
    }
}
