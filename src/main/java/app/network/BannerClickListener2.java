/*
 * Click listener that keeps a banner view holder and a banner item from construction, and on every
 * click passes both to the pager adapter's static banner-click handler, ignoring the clicked view.
 */
package app.network;

import android.view.View;

import net.dravonix.ssmarket.feature.some.detailgoods.presentation.main.viewholder.SomeHomePageDetailsBannerViewHolder;

public final class BannerClickListener2 implements View.OnClickListener {
   private SomeHomePageDetailsBannerViewHolder holder;
   private BannerItem2 item;

   public BannerClickListener2(SomeHomePageDetailsBannerViewHolder holder, BannerItem2 item) {
      this.holder = holder;
      this.item = item;
   }

   @Override
   public final void onClick(View view) {
      SomeHomePageDetailsBannerViewHolder.BannerPagerAdapter.onBannerClick(this.holder, this.item);
   }
}
