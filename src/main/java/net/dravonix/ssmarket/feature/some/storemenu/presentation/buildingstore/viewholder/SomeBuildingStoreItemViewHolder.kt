/*
 * Binds one building-store row: the bound item's obj is cast to a store and its fields are passed
 * to the shared StoreGoodsContainer composable. Taps on the store option, a goods tile or the plus
 * icon each pass through a private helper to onViewClick. Each call carries one of three
 * event-type constants and the store or goods as the extra object, so the list's click listener
 * can tell them apart. A text block of index, wsIdx, mbsPlanType and wsSortType is attached only
 * while StringCipher.enabled() returns true.
 */
package net.dravonix.ssmarket.feature.some.storemenu.presentation.buildingstore.viewholder

import android.view.View
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.network.Defaults as BinderHolder
import app.network.BuildingStores
import app.network.ClickedItem
import app.network.StoreItem2 as GoodsItem2
import app.network.StringCipher
import app.network.StringIds
import kotlinx.collections.immutable.toImmutableList
import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.ssmarket.core.ui.commonviewholder.compose.store.StoreGoodsContainer
import net.dravonix.ssmarket.core.ui.compose.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.core.ui.recyclerview.databinding.ViewholderComposeContainerBinding
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ComposeViewHolder

class SomeBuildingStoreItemViewHolder(
    itemView: View
) : ComposeViewHolder(itemView) {

    companion object {
        /**
         * These values are what a click listener receives as eventType and must switch on to tell
         * store, add and goods taps apart.
         */
        const val EVENT_TYPE_STORE_CLICK = 0
        const val EVENT_TYPE_ADD_CLICK = 1
        const val EVENT_TYPE_GOODS_CLICK = 2

        /**
         * Serves as both the minimum needed to show goods and the maximum shown: 3 goods show
         * none, while 6 goods show the first 4.
         */
        private const val GOODS_LIMIT_COUNT = 4
    }

    override fun setDataOnView(items: ArrayList<ClickedItem>, item: ClickedItem, position: Int) {
        // Throws ClassCastException if the item's obj is not a BuildingStores.Store.
        val store = item.obj as BuildingStores.Store

        (binding as ViewholderComposeContainerBinding).cvItem.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
            // Rows whose store index is 1 or lower get no divider.
            val isDivider = store.index > 1
            // Only the first wholesale rank is used, as its name followed by the localized rank
            // text; with no ranks the value is null and becomes an empty string below.
            val wholesaleRank = store.wholesaleRanks.firstOrNull()?.let { "${it.name} ${stringResource(StringIds.loc_text_3340, it.rank)}" }
            val rank = wholesaleRank.orEmpty()
            // goods are only shown when there are enough to fill the row
            val goodsList = store.goods.takeIf { it.size >= GOODS_LIMIT_COUNT }
            // Several arguments receive store fields whose names differ from the parameter names,
            // such as tradeCount into productIdx and storeImageUrl into unitRank.
            StoreGoodsContainer(
                unitName = store.storeName,
                productName = store.location,
                productIdx = store.tradeCount,
                storeIdx = store.goodsCount,
                unitRank = store.storeImageUrl,
                tradeStatus = store.tradeStatus,
                rank = rank,
                showMembershipBadge = store.mbsPlanType.isPremiumOrTrial(),
                goodsList = goodsList?.take(GOODS_LIMIT_COUNT)?.toImmutableList() ?: BinderHolder.empty(),
                isVisiblePrice = false,
                showDivider = isDivider,
                productOptionExtraInfo = if (StringCipher.enabled()) {
                    """
                        index[${store.index}]
                        wsIdx[${store.wsIdx}]
                        mbsPlanType[${store.mbsPlanType}]
                        wsSortType[${store.wsSortType}]
                    """.trimIndent()
                } else "",
                onClickProductOption = {
                    onStoreClick(store)
                },
                onClickProduct = { goods ->
                    onGoodsClick(goods)
                },
                onClickPlus = {
                    if (store.tradeStatus.isEmpty()) {
                        // The add icon is composed only when tradeStatus is empty, so a store with
                        // any trade status offers no add action.
                        Icon(
                            id = R.drawable.ic_pluscircle,
                            modifier = Modifier
                                .padding(4.dp),
                            tint = DravonixColor.primary05,
                            size = 24.dp,
                            onClick = {
                                onAddClick(store)
                            }
                        )
                    }
                }
            )
        }
    }

    /**
     * Opts this holder in to a layout request on every bind.
     */
    override fun enableRequestLayoutOnBindViewHolder(): Boolean = true

    // region event encapsulation

    private fun onStoreClick(store: BuildingStores.Store) {
        // The whole store is sent as the extra object, so the listener can cast it back to
        // BuildingStores.Store.
        onViewClick(eventType = EVENT_TYPE_STORE_CLICK, extraObject = store)
    }

    private fun onAddClick(store: BuildingStores.Store) {
        onViewClick(eventType = EVENT_TYPE_ADD_CLICK, extraObject = store)
    }

    private fun onGoodsClick(goods: GoodsItem2) {
        // Unlike the other two events, the extra object here is the tapped goods item, not the
        // store.
        onViewClick(eventType = EVENT_TYPE_GOODS_CLICK, extraObject = goods)
    }

    // endregion
}
