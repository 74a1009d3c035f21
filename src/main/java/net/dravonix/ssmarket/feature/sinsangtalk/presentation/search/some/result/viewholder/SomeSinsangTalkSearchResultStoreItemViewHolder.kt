/*
 * Binds a store search-result row. The item's payload is read as a trade item, and its fields go
 * to a SearchResultStoreItem composable hosted in the row's compose container. Taps are reported
 * back through onViewClick.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.search.some.result.viewholder

import android.view.View
import java.util.ArrayList
import net.dravonix.ssmarket.core.ui.compose.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.core.ui.price.symbolFormattedText
import net.dravonix.ssmarket.core.ui.recyclerview.databinding.ViewholderComposeContainerBinding
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ComposeViewHolder
import net.dravonix.ssmarket.core.utils.essential.constant.Currency
import app.network.AppUtils
import app.network.TradeList
import x.FeatureFlags as DebugConfig
import app.network.SearchResultStoreItem
import app.network.TypedValue2 as TypedValue

class SomeSinsangTalkSearchResultStoreItemViewHolder(itemView: View) : ComposeViewHolder(itemView) {

    override fun setDataOnView(items: ArrayList<TypedValue>, itemForRecycler: TypedValue, position: Int) {
        // The payload must be a TradeList.TradeItem, because any other type makes this cast throw.
        val store = itemForRecycler.obj as TradeList.TradeItem
        (binding as ViewholderComposeContainerBinding).cvItem.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
            // Counts below 9999 are formatted normally. A count of 9999 or more, for example
            // 12000, is replaced by the fixed "9,999+" label, so 9999 itself already shows as
            // capped. The total cost is formatted with the KRW currency symbol.
            SearchResultStoreItem(
                storeName = store.storeName,
                storeImageUrl = store.storeImageUrl,
                status = store.tradeStatus,
                orderCount = if (store.tradeTotalCount < 9999L) AppUtils.formatCount(store.tradeTotalCount) else "9,999+",
                priceText = store.tradeTotalCost.symbolFormattedText(currency = Currency.KRW),
                discountRate = store.isMainTrade,
                // Index details are shown only while debug info is enabled
                detailText = if (DebugConfig.isDebugEnabled()) """
            index[${store.index}]
            wsIdx[${store.wsIdx}]
            """.trimIndent() else "",
                onViewClick = { onViewClick(EVENT_CLICK, extraObject = store) },
            )
        }
    }

    companion object {
        /**
         * Event id passed to onViewClick, with the tapped store as the extra object.
         */
        const val EVENT_CLICK = 0
    }
}
