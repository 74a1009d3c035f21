/*
 * Renders one full-width count text row in a Compose container, reading the number from a
 * StateFlow. The owner must assign storeCount before the row's content composes. collectAsState
 * then recomposes the text on each emission, so the shown count changes without rebinding the
 * holder.
 */
package net.dravonix.ssmarket.feature.some.storemenu.presentation.mystore.waitingforapproval.holder

import android.view.View
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.StateFlow
import net.dravonix.ssmarket.core.ui.compose.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.core.ui.recyclerview.databinding.ViewholderComposeContainerBinding
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import x.RecyclerItem
import x.StoreCountText

class SomeWaitingForApprovalCountViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<ViewholderComposeContainerBinding>(itemView) {

    /**
     * Must be assigned before setDataOnView's content runs, because reading it uninitialized
     * throws UninitializedPropertyAccessException.
     */
    internal lateinit var storeCount: StateFlow<Long>

    override fun setDataOnView(items: ArrayList<RecyclerItem>, itemForRecycler: RecyclerItem, position: Int) {
        binding.cvItem.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
            // The flow's current value is the starting state, so a flow holding 0 shows 0 until a
            // new Long is emitted.
            val count by storeCount.collectAsState()

            StoreCountText(
                storeCount = count,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = 16.dp,
                        vertical = 6.dp
                    ),
            )
        }
    }

}
