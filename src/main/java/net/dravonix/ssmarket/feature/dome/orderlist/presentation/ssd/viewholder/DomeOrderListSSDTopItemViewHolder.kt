/*
 * Binds the top row of an order list: it shows or hides the new-order count group, the read
 * control and the title frame from the row's TopItemData, and draws a live count in a Compose
 * view. domeNewOrderCountSSD is lateinit, so it must be assigned before the first bind, or binding
 * throws.
 */
package net.dravonix.ssmarket.feature.dome.orderlist.presentation.ssd.viewholder

import android.view.View
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import java.util.ArrayList
import kotlinx.coroutines.flow.StateFlow
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.compose.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.dome.orderlist.databinding.DomeOrderlistTopItemBinding
import x.RecyclerItem as ListItem
import x.TopItemData

class DomeOrderListSSDTopItemViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<DomeOrderlistTopItemBinding>(itemView) {
    // 도매 주문 Flow
    lateinit var domeNewOrderCountSSD: StateFlow<Int>

    override fun setDataOnView(list: ArrayList<ListItem>, item: ListItem, position: Int) {
        binding.apply {
        // 새로운 도매 주문 개수, 전체 읽음 띄우기
        val newOrderFlag = (item.obj as TopItemData).newOrderFlag
            // Only a flag of exactly 1L shows both views; any other value, such as 0L or 2L, hides
            // them.
            if (newOrderFlag == 1L) {
                newOrderCountGroup.visibility = View.VISIBLE
                read.visibility = View.VISIBLE
            } else {
                newOrderCountGroup.visibility = View.GONE
                read.visibility = View.GONE
            }

            val showTitle = (item.obj as TopItemData).showTitle
            titleFrame.visibility = if (showTitle) View.VISIBLE else View.GONE

                // Each bind sets new content; the composition is disposed when the view detaches
                // or returns to the pool.
                countComposeView.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
                    DravonixText(
                        "${currentCount(domeNewOrderCountSSD.collectAsState())}",
                        DravonixFont.b1sb15,
                        color = DravonixColor.g100
                    )
                }
        }
    }

    /** 현재 새로운 도매 주문 개수 */
    private fun currentCount(newOrderCount: State<Int>): Int {
        // Reading value inside composition makes the text recompose when the flow emits.
        return newOrderCount.value
    }
}
