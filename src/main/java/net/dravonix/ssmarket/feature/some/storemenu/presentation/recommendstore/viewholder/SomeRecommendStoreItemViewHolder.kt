/*
 * Binds one store row into a Compose view inside a recycler row. On each bind it reads the row's
 * StoreList2.Store, prepares display values (two counts capped at a maximum, three goods items,
 * optional extra info), and hands them to the RecommendStoreItem composable. Taps come back
 * through onViewClick with one of two event codes: one for the store itself and one for a selected
 * goods item.
 */
package net.dravonix.ssmarket.feature.some.storemenu.presentation.recommendstore.viewholder

import android.view.View
import app.network.AppUtils
import app.network.RecommendStoreItem
import app.network.StoreItem2
import app.network.StoreList2
import app.network.StringCipher
import app.network.TypedValue2
import kotlinx.collections.immutable.persistentListOf
import net.dravonix.ssmarket.core.ui.compose.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.core.ui.recyclerview.databinding.ViewholderComposeContainerBinding
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ComposeViewHolder

class SomeRecommendStoreItemViewHolder(itemView: View) : ComposeViewHolder(itemView) {

    companion object {
        /**
         * Event codes sent to the listener. The goods code is paired with the selected item.
         */
        const val EVENT_TYPE_CLICK_STORE: Int = 0
        const val EVENT_TYPE_CLICK_GOODS: Int = 1
    }

    override fun setDataOnView(
        items: ArrayList<TypedValue2>,
        itemForRecycler: TypedValue2,
        position: Int
    ) {
        val item = itemForRecycler.obj

        // This assumes the row was built with type 101 and a Store object. Any other object fails
        // with a ClassCastException.
        val storeItem = item as StoreList2.Store

        val composeView = (this.binding as ViewholderComposeContainerBinding).cvItem

        composeView.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
            val index = storeItem.index
            val title = storeItem.storeName
            val imagePath = storeItem.tags
            val typeTitle = storeItem.locationText()
            // counts of 10,000 and more are shown as "9,999+"
            val reviewCount =
                if (storeItem.tradeCount > 9999) "9,999+" else AppUtils.formatCount(storeItem.tradeCount)


            // The same cap as the trade count. For example, 12000 shows as "9,999+", while 9999
            // goes through formatCount.
            val goodsCount =
                if (storeItem.goodsCount > 9999) "9,999+" else AppUtils.formatCount(storeItem.goodsCount)

            // Exactly three goods slots are always passed, taken from the three fixed fields.
            val items = persistentListOf<StoreItem2>(
                storeItem.goodsItem1,
                storeItem.goodsItem2,
                storeItem.goodsItem3,
            )

            // describe() is called only when StringCipher.enabled() is true. Otherwise an empty
            // string is passed.
            val extraInfo = if (StringCipher.enabled()) storeItem.describe() else ""
            // The flag tells the composable how to treat extraInfo.
            val isEncryptedExtraInfo = StringCipher.enabled()

            RecommendStoreItem(
                index,
                title,
                imagePath,
                typeTitle,
                reviewCount,
                goodsCount,
                items,
                extraInfo,
                isEncryptedExtraInfo,
                onClick = { onViewClick(EVENT_TYPE_CLICK_STORE) },
                onSelect = { onViewClick(EVENT_TYPE_CLICK_GOODS, it) }
            )
        }
    }
}
