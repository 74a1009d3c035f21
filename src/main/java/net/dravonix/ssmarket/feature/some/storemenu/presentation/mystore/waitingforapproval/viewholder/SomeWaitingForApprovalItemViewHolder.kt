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
import shared.Config
import x.RecyclerItem
import app.ResourceIds
import app.network.TradeStatusList

class SomeWaitingForApprovalItemViewHolder(itemView: View) : ComposeViewHolder(itemView) {
    
    override fun setDataOnView(items: ArrayList<RecyclerItem>, itemForRecycler: RecyclerItem, position: Int) {

        // The cast throws if the recycler item at this position holds anything other than a
        // TradeStatusList.StoreItem.
        val item = itemForRecycler.obj as TradeStatusList.StoreItem

        binding.apply {
            this as ViewholderComposeContainerBinding
            // Built outside the composable so release builds pass an empty string and show no
            // index details.
            val debugString = if (Config.isDebug) "index[${item.index}]\nwsIdx[${item.wsIdx}]" else ""
            cvItem.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {

                // Only the first rank is shown; an empty list yields null and the point text
                // becomes empty.
                val wholesaleRank = item.wholesaleRanks.firstOrNull()

                val pointText = wholesaleRank?.let {
                    "${it.name} ${stringResource(ResourceIds.string.loc_text_3340, it.point)}"
                }.orEmpty()

                Column(modifier = Modifier.fillMaxWidth()) {

                    // Positions 0 and 1 get no divider, so the first store row sits directly under
                    // the preceding row; rows from position 2 onward are separated.
                    if (position > 1) HorizontalDivider(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp),
                        color = DravonixColor.G20
                    )

                    StoreCompose(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable(onClick = { onStoreClick(item) })
                            .padding(
                                start = 16.dp, top = if (position > 1) 20.dp else 8.dp, end = 16.dp, bottom = 20.dp
                            ),

                        storeName = item.storeName,
                        location = item.location,
                        rate = item.rate,
                        reviewCount = item.reviewCount,
                        category = item.category,
                        description = "",
                        pointText = pointText,
                        storePremiumTypeString = item.isStorePremiumType,
                        isVip = item.membership.isPremiumOrTrial,
                        debugString = debugString,
                        bottomContent = {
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

    /**
     * Both click handlers share onViewClick and differ only in the event type, which the receiver
     * uses to tell them apart.
     */
    private fun onStoreClick(item: TradeStatusList.StoreItem) {
        onViewClick(item = item, eventType = EVENT_TYPE_STORE_CLICK)
    }

    private fun onMenuClick(item: TradeStatusList.StoreItem) {
        onViewClick(item = item, eventType = EVENT_TYPE_MENU_CLICK)
    }

    companion object {
        /**
         * Event type values passed to onViewClick; receivers compare against these constants, so
         * changing them alters which action runs.
         */
        const val EVENT_TYPE_STORE_CLICK = 0
        const val EVENT_TYPE_MENU_CLICK = 1
    }
}
