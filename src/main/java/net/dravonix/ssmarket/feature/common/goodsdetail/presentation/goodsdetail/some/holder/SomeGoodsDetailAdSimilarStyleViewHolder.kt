/*
 * Shows a list of similar ads in a RecyclerView row, drawn with Compose inside the binding's
 * cvItem. Each bind unwraps the item twice: RecyclerItem.obj becomes an ItemStatus, and that
 * status's obj becomes a ResultState of SimilarAdData. Content is drawn only for a success state
 * whose item list is not empty. Goods clicks, store clicks and goods exposures all go to the
 * inherited onViewClick, told apart by the companion event codes.
 */
package net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.some.holder

import android.view.View
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import composeRuntime.ItemStatus
import composeRuntime.ListLayoutParams
import x.RecyclerItem
import x.ResultState
import composeRuntime.SimilarAdData
import composeRuntime.SimilarAdList
import java.util.ArrayList
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.ssmarket.core.ui.compose.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.core.ui.recyclerview.databinding.ViewholderComposeContainerBinding
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract

class SomeGoodsDetailAdSimilarStyleViewHolder(
    itemView: View
) : ViewHolderGeneralAbstract<ViewholderComposeContainerBinding>(itemView) {

    /**
     * These event codes are passed first to onViewClick. The other holders here also use 0, so a
     * code only has meaning together with the holder that sent it.
     */
    companion object {
        const val EVENT_CLICK_GOODS = 0
        const val EVENT_CLICK_STORE = 1
        const val EVENT_EXPOSURE = 2
    }

    /**
     * Overwritten on every bind with the latest item's status. Reading it before the first bind
     * throws UninitializedPropertyAccessException.
     */
    lateinit var status: ItemStatus

    override fun setDataOnView(
        items: ArrayList<RecyclerItem>,
        itemForRecycler: RecyclerItem,
        position: Int
    ) {
        status = itemForRecycler.obj as ItemStatus
        // The type argument is not checked at run time; only the ResultState part of this cast is
        // verified.
        val data = status.obj as ResultState<SimilarAdData>

        // Any state other than SuccessState falls through without setting content.
        when (data) {
            is ResultState.SuccessState -> {
                binding.cvItem.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
                    // A success state with an empty list still sets content, but that content
                    // draws nothing, not even the divider.
                    if (data.data.items.isNotEmpty()) {
                        // Built from the item count, so three ads give ListLayoutParams(3).
                        val layoutParam = ListLayoutParams(data.data.items.size)
                        Column {
                            HorizontalDivider(color = DravonixColor.G10, thickness = 8.dp)
                            // The three lambdas capture only the holder and a fixed event code,
                            // and goods, store and index arrive as arguments. Remembering them
                            // without keys therefore does not tie them to an earlier item.
                            SimilarAdList(
                                layoutParam,
                                data.data,
                                remember {
                                    { goods: Any?, index: Int ->
                                        onViewClick(EVENT_CLICK_GOODS, index, goods)
                                    }
                                },
                                remember {
                                    { store: SimilarAdData.Store ->
                                        onViewClick(EVENT_CLICK_STORE, obj = store)
                                    }
                                },
                                remember {
                                    { goods: Any?, index: Int ->
                                        onViewClick(EVENT_EXPOSURE, index, goods)
                                    }
                                }
                            )
                        }
                    }
                }
            }
        }
    }
}
