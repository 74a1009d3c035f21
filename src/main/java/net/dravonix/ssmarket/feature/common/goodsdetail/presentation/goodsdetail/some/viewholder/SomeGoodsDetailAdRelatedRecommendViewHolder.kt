/*
 * Binds a recycler row to a Compose block of ad-related recommended goods. It draws only when the
 * row's SelectableItemStatus wraps a Success result holding a GoodsLayout with items. An 8dp
 * divider sits above AdRelatedRecommend, whose callbacks write the slide and page into the shared
 * status and report clicks through onViewClick.
 */
package net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.some.viewholder

import android.view.View
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.network.AdRelatedRecommend
import app.network.GoodsLayout
import app.network.ResultWrapper
import app.network.SelectableItemStatus
import app.network.TextWindow
import app.network.TypedValue2
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.ssmarket.core.ui.compose.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.core.ui.recyclerview.databinding.ViewholderComposeContainerBinding
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ComposeViewHolder

class SomeGoodsDetailAdRelatedRecommendViewHolder(
    itemView: View,
) : ComposeViewHolder(itemView) {

    companion object {

        /**
         * Event codes sent to onViewClick; a goods click also passes its page and goods.
         */
        const val EVENT_CLICK_GOODS = 0
        const val EVENT_EXPOSURE = 1
    }

    /**
     * Reassigned on every bind, and the callbacks read this field when they fire, so after the
     * holder is recycled they update the newly bound item's status.
     */
    private lateinit var status: SelectableItemStatus

    override fun setDataOnView(items: ArrayList<TypedValue2>, itemForRecycler: TypedValue2, position: Int) {
        // Both casts throw if the row holds any other type, so the adapter must route only
        // SelectableItemStatus rows wrapping a ResultWrapper here.
        status = itemForRecycler.obj as SelectableItemStatus
        val result = status.obj as ResultWrapper<*>

        // A result that is not a Success sets no content at all.
        if (result is ResultWrapper.Success<*>) {
            (binding as ViewholderComposeContainerBinding).cvItem.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
                val data = result.data as GoodsLayout

                // An empty layout draws nothing, not even the divider.
                if (data.outputItems.isNotEmpty()) {
                    // The window is sized by the number of output items.
                    val textWindow = TextWindow(data.outputItems.size)
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                        modifier = Modifier
                    ) {
                        HorizontalDivider(
                            thickness = 8.dp,
                            color = DravonixColor.g10,
                        )

                        // A slide click records its index and clears isSelected and isExpanded
                        // before sending the exposure event, so a handler that reads status sees
                        // the new state.
                        AdRelatedRecommend(
                            textWindow = textWindow,
                            goodsLayout = data,
                            onSlideClick = { pos ->
                                status.selectedIndex = pos
                                status.isSelected = false
                                status.isExpanded = false

                                onViewClick(EVENT_EXPOSURE)
                            },
                            onPageChange = { pos ->
                                status.pageIndex = pos
                            },
                            onGoodsClick = { page, goods ->
                                onViewClick(EVENT_CLICK_GOODS, page, goods)
                            },
                        )
                    }
                }
            }

        }
    }
}
