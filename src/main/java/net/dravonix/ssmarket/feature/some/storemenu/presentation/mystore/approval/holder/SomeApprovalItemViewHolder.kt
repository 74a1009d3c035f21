/*
 * Shows one approval request as a Compose row inside a recycled view container. Each bind casts
 * the row's object to an approval item, builds optional debug text, and renders the store row
 * followed by spacing and an inset divider. Taps on the row body and on its icon both go to the
 * base class's onViewClick with the item attached. The two event codes in the companion object are
 * the only thing that tells those taps apart.
 */
package net.dravonix.ssmarket.feature.some.storemenu.presentation.mystore.approval.holder

import android.view.View
import java.util.ArrayList
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.ssmarket.core.ui.compose.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.core.ui.recyclerview.databinding.ViewholderComposeContainerBinding
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import x.ApprovalItemModel
import x.ApprovalItemRow
import x.Column
import x.DebugConfig
import x.Modifier
import x.RecyclerItem
import x.clickable
import x.dp
import x.fillMaxWidth
import x.padding

/**
 * 가맹점 추가 승인 리스트
 */
class SomeApprovalItemViewHolder(itemView: View) : ViewHolderGeneralAbstract<ViewholderComposeContainerBinding>(itemView) {
    override fun setDataOnView(items: ArrayList<RecyclerItem?>, itemForRecycler: RecyclerItem, position: Int) {
        // Assumes the adapter stored an ApprovalItemModel.Item in obj; any other type throws
        // ClassCastException here.
        val data = itemForRecycler.obj as ApprovalItemModel.Item
        // When the debug flag is off, the row gets an empty string instead of the index lines.
        val debugInfo = if (DebugConfig.isDebugInfoEnabled) "index[${data.index}]\nwsIdx[${data.wsIndex()}]" else ""

        binding.cvItem.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
            Column(modifier = Modifier.fillMaxWidth()) {
                // The top gap appears only from position 2 on: positions 0 and 1 get none, and
                // position 2 gets 8dp.
                if (position > 1) VerticalSpacer(height = 8.dp)

                // 가맹점 아이템
                ApprovalItemRow(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onStoreClick(data) }
                        .padding(horizontal = 16.dp, vertical = 8.dp),
                    storeName = data.storeName,
                    storeCode = data.storeCode,
                    requestDate = data.requestDate,
                    approvalStatus = data.approvalStatus,
                    itemCount = data.itemCount,
                    memo = data.memo,
                    debugInfo = debugInfo,
                    onIconClick = { onMenuClick(data) }
                )

                VerticalSpacer(height = 8.dp)

                //보더
                HorizontalDivider(
                    color = DravonixColor.g20,
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                )
            }
        }
    }

    private fun onStoreClick(item: ApprovalItemModel.Item) {
        onViewClick(EVENT_TYPE_STORE_CLICK, obj = item)
    }

    private fun onMenuClick(item: ApprovalItemModel.Item) {
        onViewClick(EVENT_TYPE_MENU_CLICK, obj = item)
    }

    /**
     * Event codes passed to onViewClick so the listener can tell a row tap (0) from an icon tap
     * (1).
     */
    companion object {
        const val EVENT_TYPE_STORE_CLICK = 0
        const val EVENT_TYPE_MENU_CLICK = 1
    }
}
