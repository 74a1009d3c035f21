/*
 * Renders one store awaiting approval as a Compose row in a RecyclerView. The row shows the
 * store's details, a label built from its first wholesale rank, and a more-menu icon. Tapping the
 * row or the icon sends the StoreItem through onViewClick, each with its own event type, so the
 * listener can tell the two apart. The item's position decides whether a divider is drawn and how
 * much top padding the row gets.
 */
package net.dravonix.ssmarket.feature.some.storemenu.presentation.mystore.waitingforapproval.viewholder

import android.view.View
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.ssmarket.core.ui.commonviewholder.compose.store.StoreCompose
import net.dravonix.ssmarket.core.ui.compose.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.core.ui.recyclerview.databinding.ViewholderComposeContainerBinding
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ComposeViewHolder
import x.AppEnvironment
import x.RecyclerItem
import net.dravonix.ssmarket.R as AppR
import app.network.TradeStatusList

class SomeWaitingForApprovalItemViewHolder(itemView: View) : ComposeViewHolder(itemView) {
    
    override fun setDataOnView(items: ArrayList<RecyclerItem>, itemForRecycler: RecyclerItem, position: Int) {

        // Throws ClassCastException if the item's object is not a TradeStatusList.StoreItem.
        val item = itemForRecycler.obj as TradeStatusList.StoreItem

        binding.apply {
            this as ViewholderComposeContainerBinding
            // Built outside the composable, so it is fixed per bind; in non-debug builds it is
            // empty.
            val debugString = if (AppEnvironment.isDebugMode()) "index[${item.index}]\nwsIdx[${item.wsIdx}]" else ""
            cvItem.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {

                // Only the first rank is shown; an empty list yields null here.
                val wholesaleRank = item.wholesaleRanks.firstOrNull()

                // With a rank named "Gold" at rank 3, the result is "Gold " followed by the string
                // resource formatted with 3; with no rank, orEmpty gives "".
                val pointText = wholesaleRank?.let {
                    "${it.name} ${stringResource(AppR.string.loc_text_3340, it.rank)}"
                }.orEmpty()

                Column(modifier = Modifier.fillMaxWidth()) {

                    // Rows at positions 0 and 1 get no divider and 8dp top padding; from position
                    // 2 on, a divider is drawn and the top padding is 20dp.
                    if (position > 1) HorizontalDivider(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp),
                        color = DravonixColor.G20
                    )

                    // Because clickable comes before padding in the modifier chain, the whole
                    // padded area responds to taps, not just the inner content.
                    StoreCompose(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable(onClick = { onStoreClick(item) })
                            .padding(
                                start = 16.dp, top = if (position > 1) 20.dp else 8.dp, end = 16.dp, bottom = 20.dp
                            ),

                        imageUrl = item.imageUrl,
                        storeName = item.storeName,
                        visitCount = item.tradeCount,
                        secondaryCount = item.goodsCount,
                        info = item.location,
                        rank = pointText,
                        inactive = item.isInactiveStore,
                        showMembershipBadge = item.mbsPlanType.isPremiumOrTrial(),
                        debugText = debugString,
                        content = {
                            Icon(
                                modifier = Modifier.padding(4.dp),
                                id = R.drawable.ic_more_vert,
                                size = 24.dp,
                                tint = DravonixColor.Primary05,
                                onClick = { onMenuClick(item) }
                            )
                        }
                    )
                }
            }
        }
    }

    private fun onStoreClick(item: TradeStatusList.StoreItem) {
        // The listener receives EVENT_TYPE_STORE_CLICK with the tapped StoreItem as the extra
        // object.
        onViewClick(eventType = EVENT_TYPE_STORE_CLICK, extraObject = item)
    }

    private fun onMenuClick(item: TradeStatusList.StoreItem) {
        // The listener receives EVENT_TYPE_MENU_CLICK, so a tap on the icon is handled apart from
        // a tap on the row.
        onViewClick(eventType = EVENT_TYPE_MENU_CLICK, extraObject = item)
    }

    companion object {
        /**
         * Listeners compare the event type against these constants, so the two values must stay
         * distinct.
         */
        const val EVENT_TYPE_STORE_CLICK = 0
        const val EVENT_TYPE_MENU_CLICK = 1
    }
}
