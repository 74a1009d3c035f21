/*
 * Binds a recycler row to a Compose carousel of similar-style stores. It draws only when the row's
 * SelectableItemStatus wraps a Success result holding a StoreList2 with at least one item. An 8dp
 * divider sits above SomeGoodsDetailAdSimilarStyleCompose, whose callbacks report stores through
 * onViewClick. Page changes also record the new page as selectedIndex in the shared status.
 */
package net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.some.viewholder

import android.view.View
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.network.ResultWrapper
import app.network.SelectableItemStatus
import app.network.SomeGoodsDetailAdSimilarStyleCompose
import app.network.StoreList2
import app.network.TextWindow
import app.network.TypedValue2
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.ssmarket.core.ui.compose.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.core.ui.recyclerview.databinding.ViewholderComposeContainerBinding
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ComposeViewHolder

class SomeGoodsDetailAdSimilarStyleViewHolder(
    itemView: View,
) : ComposeViewHolder(itemView) {

    companion object {

        /**
         * Codes 1 and 2 reach onViewClick; EVENT_EXPOSURE here is 2, not 1 as in the
         * related-recommend holder.
         */
        const val EVENT_CLICK_GOODS = 0
        const val EVENT_CLICK_STORE = 1
        const val EVENT_EXPOSURE = 2
    }

    /**
     * Reassigned on every bind, and the callbacks read this field when they fire, so after
     * recycling they update the status of whichever item is bound now.
     */
    private lateinit var status: SelectableItemStatus

    override fun setDataOnView(items: ArrayList<TypedValue2>, itemForRecycler: TypedValue2, position: Int) {
        // Both casts throw on any other row type, so only SelectableItemStatus rows wrapping a
        // ResultWrapper may be routed to this holder.
        status = itemForRecycler.obj as SelectableItemStatus
        val result = status.obj as ResultWrapper<*>

        // A result that is not a Success sets no content at all.
        if (result is ResultWrapper.Success<*>) {
            (binding as ViewholderComposeContainerBinding).cvItem.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
                val data = result.data as StoreList2

                // An empty store list draws nothing, not even the divider.
                if (data.items.isNotEmpty()) {
                    // The window is sized by the number of stores.
                    val textWindow = TextWindow(data.items.size)
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                        modifier = Modifier
                    ) {
                        HorizontalDivider(
                            thickness = 8.dp,
                            color = DravonixColor.g10,
                        )

                        // Exposure is sent twice: on a page change with only the store, and on an
                        // item appearing with its position as well. On a page change, onViewClick
                        // runs before selectedIndex is updated, so a handler reading status still
                        // sees the previous index.
                        SomeGoodsDetailAdSimilarStyleCompose(
                            window = textWindow,
                            storeList = data,
                            onPageChange = { pos, store ->
                                onViewClick(EVENT_EXPOSURE, extraObject = store)
                                status.selectedIndex = pos
                            },
                            onItemClick = { store ->
                                onViewClick(EVENT_CLICK_STORE, extraObject = store)
                            },
                            onItemAppear = { position, store ->
                                onViewClick(EVENT_EXPOSURE, position, store)
                            },
                        )
                    }
                }
            }

        }
    }
}
