/*
 * Shows ad-related recommended goods in a RecyclerView row through Compose. It draws content only
 * when the bound AdItemState holds a successful result with at least one output item. Binding
 * stores that state object. The list's click and exposure callbacks write an index into the same
 * object and then report an event code through onViewClick, so a handler that reads the state
 * after the event sees the new index.
 */
package net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.some.holder

import android.view.View
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.ssmarket.core.ui.compose.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.core.ui.recyclerview.databinding.ViewholderComposeContainerBinding
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import x.AdItemState
import x.AdRelatedRecommendData
import x.AdRelatedRecommendList
import x.ListLayoutParams
import x.RecyclerItem
import x.ResultState

class SomeGoodsDetailAdRelatedRecommendViewHolder(
    itemView: View,
) : ViewHolderGeneralAbstract<ViewholderComposeContainerBinding>(itemView) {

    /**
     * Event codes for onViewClick; a click records the index and then sends
     * EVENT_CLICK_GOODS.
     */
    companion object {
        const val EVENT_CLICK_GOODS: Int = 0
        const val EVENT_EXPOSURE: Int = 1
    }

    /**
     * This is the same object as the row's obj, since a cast does not copy. Field writes below
     * therefore change the list's item. Rebinding replaces it, and the remembered callbacks read
     * whichever state is current when they fire.
     */
    private lateinit var status: AdItemState

    override fun setDataOnView(items: ArrayList<RecyclerItem>, itemForRecycler: RecyclerItem, position: Int) {
        status = (itemForRecycler.obj as AdItemState)
        // The generic type argument is not checked at runtime, so obj must really carry
        // AdRelatedRecommendData for the data access below to work.
        val resultState = (status.obj as ResultState<AdRelatedRecommendData>)

        // Loading or failed states skip setting content here.
        if (resultState is ResultState.SuccessState) {
            binding.cvItem.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
                // An empty list composes nothing, so neither the divider nor the list appears.
                if (resultState.data.outputItems.isNotEmpty()) {
                    // The pagination total is the item count, e.g. 6 output items give 6.
                    val listLayoutParams = ListLayoutParams(
                        totalCountForPagination = resultState.data.outputItems.size
                    )
                    Column {
                        HorizontalDivider(color = DravonixColor.G10, thickness = 8.dp)
                        AdRelatedRecommendList(
                            listLayoutParams = listLayoutParams,
                            adRelatedRecommendList = resultState.data,
                            onGoodsClick = remember {
                                { index ->
                                    setClickedIndex(index = index)
                                }
                            },
                            onGoodsExposure = remember {
                                { index ->
                                    exposeGoods(index = index)
                                }
                            },
                            onItemChanged = remember {
                                { position, spanSize -> }
                            }
                        )
                    }
                }
            }
        }

    }


    /**
     * The index is stored before the event is sent, so the click handler can read clickedIndex
     * from the state.
     */
    private fun setClickedIndex(index: Int) {
        status.clickedIndex = index
        onViewClick(EVENT_CLICK_GOODS)
    }

    /**
     * This records which item was exposed and resets exposed and loading to false before sending
     * EVENT_EXPOSURE, so the handler sees those values.
     */
    private fun exposeGoods(index: Int) {
        status.apply {
            exposedIndex = index
            exposed = false
            loading = false
        }
        onViewClick(EVENT_EXPOSURE)
    }
}
