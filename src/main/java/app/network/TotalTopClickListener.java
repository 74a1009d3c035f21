/*
 * Click listener for one top-banner item. It captures the view holder, a boolean and the goods
 * item, and passes all three to BannerPagerAdapter.onItemClick on every click.
 */
package app.network;

import android.view.View;

import net.dravonix.ssmarket.feature.some.totalgoods.presentation.main.viewholder.SomeHomeTotalTopViewHolder;
import net.dravonix.ssmarket.feature.some.totalgoods.presentation.main.viewholder.SomeHomeTotalTopViewHolder.BannerPagerAdapter;

public final class TotalTopClickListener implements View.OnClickListener {
    private SomeHomeTotalTopViewHolder viewHolder;

    /**
     * Fixed when the listener is built; each click passes this same value, so a changed state
     * needs a new listener.
     */
    private boolean flag;

    private GoodsItem2 item;

    public TotalTopClickListener(SomeHomeTotalTopViewHolder someHomeTotalTopViewHolder, boolean z, GoodsItem2 goodsItem2) {
        this.viewHolder = someHomeTotalTopViewHolder;
        this.flag = z;
        this.item = goodsItem2;
    }

    @Override
    public final void onClick(View view) {
        BannerPagerAdapter.onItemClick(viewHolder, flag, item);
    }
}
