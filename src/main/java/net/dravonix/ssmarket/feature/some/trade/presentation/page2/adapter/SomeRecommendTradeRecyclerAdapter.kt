/*
 * Builds the rows of a recommended-trade list. The init block ties each numeric view type to a
 * layout and a view holder class, and setDataOfItems turns a trade result plus brand ads into
 * typed ListItem rows that those holders render. The type numbers used in both places must match,
 * since a row is drawn by whatever class its number was registered with.
 */
package net.dravonix.ssmarket.feature.some.trade.presentation.page2.adapter

import android.content.Context
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import net.dravonix.ssmarket.core.ui.commonviewholder.CommonSponsoredViewHolder
import net.dravonix.ssmarket.core.ui.recyclerview.MyRecyclerAdapterWithBottom
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderVoid
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.utils.essential.common.getString
import net.dravonix.ssmarket.feature.some.trade.presentation.page2.holder.SomeRecommendTradeListBrandAdItemViewHolder
import net.dravonix.ssmarket.feature.some.trade.presentation.page2.holder.SomeRecommendTradeListItemViewHolder
import x.AppResourceIds.LayoutIds
import x.AppResourceIds.StringIds
import x.BrandAdContainer
import x.ListItem
import x.TradeResult

class SomeRecommendTradeRecyclerAdapter(
    context: Context,
    onRefreshListener: SwipeRefreshLayout.OnRefreshListener?,
    listener: RecyclerListener
) : MyRecyclerAdapterWithBottom(context, onRefreshListener, listener) {

    /**
     * Each number registered here is the one setDataOfItems stamps on its rows, so changing a
     * number means changing it in both places.
     */
    init {
        manager.addType(
            105,
            LayoutIds.some_recommend_trade_list_item,
            SomeRecommendTradeListItemViewHolder::class.java
        )

        manager.addType(
            101,
            LayoutIds.some_recommend_trade_list_brand_ad_item2,
            SomeRecommendTradeListBrandAdItemViewHolder::class.java
        )

        manager.addType(
            612,
            LayoutIds.some_sponsored_header,
            CommonSponsoredViewHolder::class.java
        )

        // Type 617 is the separator placed after the ad block, and its ListItem carries null as
        // its object.
        manager.addType(
            617,
            LayoutIds.some_recommend_trade_list_border,
            ViewHolderVoid::class.java
        )
    }


    /**
     * New rows are appended after any rows already in dataOfItems rather than replacing them, and
     * then the whole list is redrawn. Example: 2 brand ads and 3 trade items append 7 rows, in the
     * order header, ad, ad, separator, trade, trade, trade.
     */
    fun setDataOfItems(result: TradeResult, adItem: BrandAdContainer) {
        val items = ArrayList<ListItem>()

        // The header and separator are added only when there is at least one ad, so an empty ad
        // container yields trade rows alone.
        if (adItem.items().isNotEmpty()) {
            items.add(
                ListItem(
                    612,
                    getString(StringIds.loc_text_2113)
                )
            )

            adItem.items().forEach { brandAd ->
                items.add(
                    ListItem(
                        101,
                        brandAd
                    )
                )
            }

            items.add(
                ListItem(
                    617,
                    null
                )
            )
        }

        // Trade rows always come after the ad block, whether or not that block was added.
        result.items().forEach { item ->
            items.add(
                ListItem(
                    105,
                    item
                )
            )
        }

        dataOfItems.addAll(items)
        notifyDataSetChanged()
    }
}
