/*
 * Click listener that ignores the clicked View and passes the captured view holder and top-ad item
 * to TopAdPagerAdapter.handleSecondaryClick.
 */
package app.network;

import android.view.View;

import net.dravonix.ssmarket.feature.some.search.presentation.category.viewholder.SomeCategoryTopAdViewHolder;

public final class TopAdClickHandler implements View.OnClickListener {
    private SomeCategoryTopAdViewHolder holder;
    private BrandInfo.TopAdItem item;

    public TopAdClickHandler(SomeCategoryTopAdViewHolder someCategoryTopAdViewHolder, BrandInfo.TopAdItem topAdItem) {
        this.holder = someCategoryTopAdViewHolder;
        this.item = topAdItem;
    }

    @Override
    public final void onClick(View view) {
        // Unlike TopAdClickDelegate, which calls handleClick, this listener routes to
        // handleSecondaryClick with the same holder and item.
        SomeCategoryTopAdViewHolder.TopAdPagerAdapter.handleSecondaryClick(this.holder, this.item);
    }
}
