package net.dravonix.ssmarket.feature.sinsangtalk.presentation.search.some.result.viewholder

import android.view.View
import java.util.ArrayList
import net.dravonix.ssmarket.core.ui.compose.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.core.ui.price.symbolFormattedText
import net.dravonix.ssmarket.core.ui.recyclerview.databinding.ViewholderComposeContainerBinding
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ComposeViewHolder
import net.dravonix.ssmarket.core.utils.essential.constant.Currency
import shared.DebugConfig
import app.network.SearchResult
import shared.SearchResultStoreItem
import android.util.TypedValue
import shared.formatCount

class SomeSinsangTalkSearchResultStoreItemViewHolder(itemView: View) : ComposeViewHolder(itemView) {

    override fun setDataOnView(items: ArrayList<TypedValue>, itemForRecycler: TypedValue, position: Int) {
        // Throws ClassCastException if the item payload is not a SearchResult, so the adapter must
        // bind this holder only to that type.
        val store = itemForRecycler.obj as SearchResult
        (binding as ViewholderComposeContainerBinding).cvItem.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
            // Content is disposed when the view detaches or returns to the pool, so a recycled
            // holder never keeps the previous store's composition.
            SearchResultStoreItem(
                storeName = store.name,
                storeImageUrl = store.imageUrl,
                status = store.status,
                orderCount = if (store.count < 9999L) formatCount(store.count) else "9,999+",
                priceText = symbolFormattedText(store.price, currency = Currency.KRW),
                discountRate = store.isNew,
                // Index details are shown only while debug info is enabled
                detailText = if (DebugConfig.isDebugEnabled()) """
            index[${store.index}]
            wsIdx[${store.wsIndex}]
            """.trimIndent() else "",
                onViewClick = { onViewClick(EVENT_CLICK, data = store) },
            )
        }
    }

    companion object {
        /**
         * Passed to onViewClick with the bound store so click handlers can tell this event apart.
         */
        const val EVENT_CLICK = 0
    }
}
