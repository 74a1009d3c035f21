/*
 * Shows the number of stores waiting for approval as a Compose card inside a RecyclerView item.
 * The count comes from a StateFlow<Long> that the owner assigns to this holder, and the card
 * recomposes on each new value without the item being rebound.
 */
package net.dravonix.ssmarket.feature.some.storemenu.presentation.mystore.waitingforapproval.viewholder

import android.view.View
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.StateFlow
import net.dravonix.ssmarket.core.ui.compose.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.core.ui.recyclerview.databinding.ViewholderComposeContainerBinding
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ComposeViewHolder
import x.RecyclerItem
import app.network.WaitingCountView

class SomeWaitingForApprovalCountViewHolder(itemView: View) : ComposeViewHolder(itemView) {

    /**
     * Must be assigned before setDataOnView runs, because reading an unset lateinit property
     * throws UninitializedPropertyAccessException.
     */
    internal lateinit var storeCount: StateFlow<Long>

    override fun setDataOnView(items: ArrayList<RecyclerItem>, itemForRecycler: RecyclerItem, position: Int) {

        binding.apply {
            // The smart cast exposes cvItem and throws ClassCastException if the holder's binding
            // is a different type.
            this as ViewholderComposeContainerBinding

            cvItem.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {

                // The label is needed because this local val shadows the field of the same name.
                val storeCount = this@SomeWaitingForApprovalCountViewHolder.storeCount.collectAsState()

                WaitingCountView(
                    count = storeCount.value,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = 16.dp,
                            vertical = 6.dp
                        )
                )
            }
        }
    }
}
