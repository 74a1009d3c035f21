package net.dravonix.ssmarket.feature.some.search.presentation.integratedsearchresult.stores.viewholder

import android.view.View
import app.network.AppUtils
import app.network.SearchResultStoreItem
import app.network.StoreList
import app.network.TypedValue2
import net.dravonix.ssmarket.core.ui.compose.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.core.ui.recyclerview.databinding.ViewholderComposeContainerBinding
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ComposeViewHolder
import x.FeatureFlags

/**
 * One store row of the integrated search's stores tab (a store row or a recommended store of
 * StoresResultAdapter): the store's image and name, its trade status, and its trade and goods
 * counts. A tap reports the store.
 */
class SomeIntegratedSearchResultStoresTabItemViewHolder(itemView: View) : ComposeViewHolder(itemView) {

    override fun setDataOnView(items: ArrayList<TypedValue2>, itemForRecycler: TypedValue2, position: Int) {
        val store = itemForRecycler.obj as StoreList.StoreItem
        (binding as ViewholderComposeContainerBinding).cvItem.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
            SearchResultStoreItem(
                storeName = store.storeName,
                storeImageUrl = store.imageUrl,
                status = store.tradeStatus,
                orderCount = AppUtils.formatCount(store.tradeCount),
                priceText = AppUtils.formatCount(store.goodsCount),
                discountRate = false,
                detailText = if (FeatureFlags.isDebugEnabled()) "index[${store.index}]\nwsIdx[${store.wsIdx}]" else "",
                onViewClick = { onViewClick(EVENT_TYPE_STORE_CLICK, extraObject = store) },
            )
        }
    }

    companion object {
        const val EVENT_TYPE_STORE_CLICK = 0
    }
}
