/*
 * Renders one featured store row as Compose content inside the shared container layout.
 * setDataOnView reads the row's StoreListData.StoreItem and passes its fields to
 * StoreGoodsContainer. It also wires three click paths, each reporting through onViewClick with an
 * event code and the clicked object. The plus icon and the goods list are both conditional, so
 * what a row shows depends on tradeStatus and on how many goods the store has.
 */
package net.dravonix.ssmarket.feature.some.featured.presentation.viewholder

import android.view.View
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.network.StringCipher
import app.network.ItemVector
import app.network.StoreItem2
import app.network.StoreListData
import app.network.TypedValue2
import kotlinx.collections.immutable.toImmutableList
import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.ssmarket.core.ui.commonviewholder.compose.store.StoreGoodsContainer
import net.dravonix.ssmarket.core.ui.compose.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.core.ui.recyclerview.databinding.ViewholderComposeContainerBinding
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ComposeViewHolder

internal class SomeHomeFeaturedItemViewHolder(itemView: View) : ComposeViewHolder(itemView) {
    override fun enableRequestLayoutOnBindViewHolder(): Boolean = true
    override fun setDataOnView(items: ArrayList<TypedValue2>, itemForRecycler: TypedValue2, position: Int) {
        // The cast relies on the row being type 105, which SomeHomePageFeaturedRecyclerAdapter
        // gives only to StoreItem objects.
        val item = itemForRecycler.obj as StoreListData.StoreItem
        (binding as ViewholderComposeContainerBinding).run {
            cvItem.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
                // A store with fewer than GOODS_LIMIT_COUNT goods shows no goods at all: 3 goods
                // give ItemVector.EMPTY, while 6 goods give the first 4. The divider appears only
                // when index is above 1. The index and wsIdx text is built only when
                // StringCipher.enabled() is true.
                StoreGoodsContainer(
                    unitName = item.storeName,
                    productName = item.location,
                    productIdx = item.tradeCount,
                    storeIdx = item.goodsCount,
                    unitRank = item.storeImageUrl,
                    tradeStatus = item.tradeStatus,
                    showMembershipBadge = item.mbsPlanType.isPremiumOrTrial(),
                    goodsList = item.goods.takeIf { it.size >= GOODS_LIMIT_COUNT }
                        ?.take(GOODS_LIMIT_COUNT)?.toImmutableList() ?: ItemVector.EMPTY,
                    showDivider = item.index > 1,
                    productOptionExtraInfo = if (StringCipher.enabled()) """
                index[${item.index}]
                wsIdx[${item.wsIdx}]
                mbsPlanType[${item.mbsPlanType}]
                wsSortType[${item.wsSortType}]
                """.trimIndent() else "",
                    onClickProductOption = { onStoreClick(item) },
                    onClickProduct = { onGoodsClick(it) },
                    onClickPlus = {
                        if (item.tradeStatus.isEmpty()) {
                            // Composed only while tradeStatus is empty. Once the adapter's
                            // setTradeStatus stores a status and the row rebinds, the add icon
                            // disappears.
                            Icon(modifier = Modifier.padding(4.dp), id = R.drawable.ic_pluscircle, size = 24.dp, tint = DravonixColor.primary05, onClick = { onAddClick(item) })
                        }
                    }
                )
            }
        }
    }

    /**
     * Store and add clicks send the whole StoreItem as the extra object; a goods click sends only
     * the tapped StoreItem2.
     */
    private fun onStoreClick(item: StoreListData.StoreItem) = onViewClick(EVENT_TYPE_STORE_CLICK, extraObject = item)
    private fun onAddClick(item: StoreListData.StoreItem) = onViewClick(EVENT_TYPE_ADD_CLICK, extraObject = item)
    private fun onGoodsClick(goods: StoreItem2) = onViewClick(EVENT_TYPE_GOODS_CLICK, extraObject = goods)

    companion object {
        // Event codes passed to onViewClick, so the listener can tell which of the three clicks
        // happened.
        const val EVENT_TYPE_STORE_CLICK = 0
        const val EVENT_TYPE_ADD_CLICK = 1
        const val EVENT_TYPE_GOODS_CLICK = 2
        // Serves as both the minimum number of goods needed to show any of them and the maximum
        // number shown.
        private const val GOODS_LIMIT_COUNT = 4
    }
}
