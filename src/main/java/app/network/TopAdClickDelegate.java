/*
 * Click listener that ignores the clicked View and passes the captured view holder and top-ad item
 * to TopAdPagerAdapter.handleClick.
 */
package app.network;

import android.view.View;

import net.dravonix.ssmarket.feature.some.search.presentation.category.viewholder.SomeCategoryTopAdViewHolder;

public final class TopAdClickDelegate implements View.OnClickListener {
    private SomeCategoryTopAdViewHolder holder;
    private BrandInfo.TopAdItem item;

    public TopAdClickDelegate(SomeCategoryTopAdViewHolder someCategoryTopAdViewHolder, BrandInfo.TopAdItem topAdItem) {
        this.holder = someCategoryTopAdViewHolder;
        this.item = topAdItem;
    }

    @Override
    public final void onClick(View view) {
        // Holder and item are set only in the constructor, so each listener instance always
        // reports the same item.
        SomeCategoryTopAdViewHolder.TopAdPagerAdapter.handleClick(this.holder, this.item);
    }
}
