/*
 * Binds one store search result row. It casts the item's data to StoreItemData, derives display
 * text for the count and price, and passes these with the raw fields to StoreItemContent in
 * cvItem. A tap reports EVENT_CLICK with the bound data object.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.search.result.viewholder

import android.view.View
import net.dravonix.ssmarket.core.ui.compose.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.core.ui.price.getWonTextPrice
import net.dravonix.ssmarket.core.ui.recyclerview.databinding.ViewholderComposeContainerBinding
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ComposeViewHolder
import net.dravonix.ssmarket.core.utils.essential.common.getCommaNumber
import shared.AdapterItem
import shared.DebugFlags
import shared.StoreItemContent
import shared.StoreItemData

class SomeSinsangTalkSearchResultStoreItemViewHolder(itemView: View) :
    ComposeViewHolder(itemView) {
    override fun setDataOnView(list: ArrayList<AdapterItem>, item: AdapterItem, index: Int) {
        val obj = item.obj as StoreItemData
        (binding as ViewholderComposeContainerBinding).cvItem.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
            // Counts below 9999 go through getCommaNumber, while 9999 and above show the fixed
            // text. So 1234 is formatted as a number, and 12000 shows 9,999+.
            val countText = if (obj.count < 9999L) getCommaNumber(obj.count) else "9,999+"
            val priceText = getWonTextPrice(obj.price)
            // Extra index information, shown only when the debug flag is on
            val debugText = if (DebugFlags.isDebugMode()) {
                """
            index[${obj.index}]
            wsIdx[${obj.wsIdx}]
        """.trimIndent()
            } else {
                ""
            }
            // debugText holds the index and wsIdx lines, with their indent removed by trimIndent,
            // or is empty when the flag is off.
            StoreItemContent(
                obj.name,
                obj.imageUrl,
                obj.status,
                countText,
                priceText,
                obj.isFavorite,
                debugText
            ) {
                onViewClick(EVENT_CLICK, obj = obj)
            }
        }
    }

    companion object {
        const val EVENT_CLICK = 0
    }
}
