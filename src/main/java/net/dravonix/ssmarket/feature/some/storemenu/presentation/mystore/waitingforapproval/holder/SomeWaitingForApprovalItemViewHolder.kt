/*
 * Binds one store entry to a Compose card, with spacing above it and a gap and inset divider below
 * it. A tap on the card body and a tap on its menu both go through onViewClick with the StoreItem
 * attached. The event type constants tell the two taps apart. In debug builds the card also
 * receives a text made from the item's index values.
 */
package net.dravonix.ssmarket.feature.some.storemenu.presentation.mystore.waitingforapproval.holder

import android.view.View
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.ssmarket.core.ui.compose.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.core.ui.recyclerview.databinding.ViewholderComposeContainerBinding
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import x.DebugConfig
import x.RecyclerItem
import x.StoreItemCard
import x.WaitingForApprovalModel.StoreItem

class SomeWaitingForApprovalItemViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<ViewholderComposeContainerBinding>(itemView) {

    /**
     * These are the event type codes passed to onViewClick, so a receiver compares against them to
     * tell a card tap (0) from a menu tap (1).
     */
    companion object {
        const val EVENT_TYPE_STORE_CLICK = 0
        const val EVENT_TYPE_MENU_CLICK = 1
    }

    override fun setDataOnView(items: ArrayList<RecyclerItem>, itemForRecycler: RecyclerItem, position: Int) {
        // Any row object other than a StoreItem throws ClassCastException. In debug mode an item
        // with index 3 gets "index[3]" followed by a line holding its wsIndex value, and otherwise
        // the card gets an empty string.
        val item = itemForRecycler.obj as StoreItem
        // index details are only passed on in debug mode
        val debugInfo = if (DebugConfig.isDebug) "index[${item.index}]\nwsIdx[${item.wsIndex()}]" else ""

        binding.cvItem.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Only rows at position 2 and later get an 8dp gap above the card, so positions 0
                // and 1 start flush with the top.
                if (position > 1) {
                    VerticalSpacer(8.dp)
                }

                StoreItemCard(
                    storeName = item.storeName(),
                    storeNo = item.storeNo(),
                    storeType = item.storeType(),
                    storeStatus = item.storeStatus(),
                    storeDate = item.storeDate(),
                    storeAddress = item.storeAddress(),
                    debugInfo = debugInfo,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable {
                            // clickable is applied before padding, so the padded margin around the
                            // card content also reacts to taps.
                            onStoreClick(item)
                        }
                        .padding(
                            horizontal = 16.dp,
                            vertical = 8.dp
                        ),
                    onMenuClick = {
                        onMenuClick(item)
                    }
                )

                // Every row ends with this gap and an inset divider, including the last row.
                VerticalSpacer(8.dp)

                HorizontalDivider(
                    DravonixColor.G20,
                    Modifier.padding(horizontal = 16.dp)
                )
            }
        }
    }

    private fun onStoreClick(item: StoreItem) {
        onViewClick(EVENT_TYPE_STORE_CLICK, obj = item)
    }

    private fun onMenuClick(item: StoreItem) {
        onViewClick(EVENT_TYPE_MENU_CLICK, obj = item)
    }
}
