/*
 * Binds one store row of the wholesales ranking list by casting the row object to
 * RankWholesales.Store and rendering StoreItemContent inside the Compose container. Whether the
 * divider and the wholesales label show is worked out from the row's position in the item list. A
 * debug text block is added only when the feature flag is on. Taps on the store, its add button or
 * one of its goods go to onViewClick with the event codes in the companion, carrying the store or
 * the tapped goods item.
 */
package net.dravonix.ssmarket.feature.some.rank.presentation.wholesales.viewholder

import android.view.View
import net.dravonix.ssmarket.core.ui.compose.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.core.ui.recyclerview.databinding.ViewholderComposeContainerBinding
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ComposeViewHolder
import x.AdapterItem
import x.FeatureFlags
import x.GoodsItem
import x.GoodsMapper
import x.RankWholesales
import x.StoreItemContent

class SomeRankWholesalesItemViewHolder(itemView: View): ComposeViewHolder(itemView) {

    override fun enableRequestLayoutOnBindViewHolder(): Boolean {
        return true
    }

    override fun setDataOnView(items: ArrayList<AdapterItem>, itemForRecycler: AdapterItem, position: Int) {
        val result = itemForRecycler.obj as RankWholesales.Store

        val item = (binding as ViewholderComposeContainerBinding).cvItem
        item.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
            // With ten items (lastIndex 9), the row at position 8 hides its divider and shows the
            // label; the row at position 2 also hides its divider.
            val showDivider = position != items.lastIndex - 1 && position != 2
            val showWholesalesLabel = position == items.lastIndex - 1

            val storeId = result.storeId
            val goodsCode = result.goodsCode

            // A store with an empty name is marked as an event store, and the debug text listing
            // index, wsIdx, plan type and rank is built only when FeatureFlags.isDebugInfoVisible
            // is true.
            StoreItemContent(
                storeId = storeId,
                goodsCode = goodsCode,
                isSoldOut = result.isSoldOut,
                storeName = result.name,
                storePrice = result.price,
                storeStockCnt = result.address,
                status = result.status,
                logo = result.logo,
                description = result.description,
                isPersonalSoonAvailable = result.badge.isPremiumOrTrial,
                goodsList = GoodsMapper.toUiList(result.goods),
                isEventStore = result.name.isEmpty(),
                showDivider = showDivider,
                showWholesalesLabel = showWholesalesLabel,
                debugInfo = if (FeatureFlags.isDebugInfoVisible) {
                    """
                index[${result.index}]
                wsIdx[${result.wsIdx}]
                mbsPlanType[${result.mbsPlanType}]
                rank[${result.rank}]
                """.trimIndent()
                } else {
                    ""
                },
                onStoreClick = { onStoreClick(result) },
                onClickAdd = { onClickAdd(result) },
                onGoodsClick = { onGoodsClick(it) },
            )
        }
    }

    /**
     * Store and add taps pass the whole Store as obj, while goods taps pass only the tapped
     * GoodsItem.
     */
    private fun onStoreClick(item: RankWholesales.Store) {
        onViewClick(EVENT_TYPE_CLICK_STORE, obj = item)
    }

    private fun onClickAdd(item: RankWholesales.Store) {
        onViewClick(EVENT_TYPE_CLICK_ADD, obj = item)
    }

    private fun onGoodsClick(goods: GoodsItem) {
        onViewClick(EVENT_TYPE_CLICK_GOODS, obj = goods)
    }

    companion object {
        const val EVENT_TYPE_CLICK_STORE = 0
        const val EVENT_TYPE_CLICK_ADD = 1
        const val EVENT_TYPE_CLICK_GOODS = 2
    }
}
