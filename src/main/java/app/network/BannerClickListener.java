/*
 * Forwards a banner click to the adapter's static onBannerClick. It passes the view holder and
 * banner item captured at construction and ignores the clicked View.
 */
package app.network;

import android.view.View;

import net.dravonix.ssmarket.feature.dome.home.presentation.main.viewholder.DomeHomeBannerAdapter;
import net.dravonix.ssmarket.feature.dome.home.presentation.main.viewholder.DomeHomeBannerViewHolder;

/**
 * BannerClickListener - OnClickListener for DomeHomeBannerViewHolder
 * Dispatches to DomeHomeBannerAdapter.onBannerClick.
 */
public final class BannerClickListener implements View.OnClickListener {
    /**
     * Both references are set only in the constructor, so a holder showing a different item needs
     * a new listener.
     */
    private DomeHomeBannerViewHolder holder;
    private BannerItem2 item;

    public BannerClickListener(DomeHomeBannerViewHolder holder, BannerItem2 item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        DomeHomeBannerAdapter.onBannerClick(holder, item);
    }
}
