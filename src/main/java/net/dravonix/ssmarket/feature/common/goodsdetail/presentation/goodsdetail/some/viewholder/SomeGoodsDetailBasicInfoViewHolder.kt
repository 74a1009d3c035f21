/*
 * Shows the basic-info block of a goods detail list row by turning the row's FormattedReport into
 * Compose content: an 8dp divider over GoodsDetailBasicInfoCompose. setDataOnView casts the row
 * payload, then sets the composable into the bound container's cvItem. It also builds three click
 * handlers: two come from AlertHelper, and the third reports EVENT_CLICK_SIZE_INFO back through
 * onViewClick.
 */
package net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.some.viewholder

import android.view.View
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.ssmarket.core.ui.compose.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.core.ui.recyclerview.databinding.ViewholderComposeContainerBinding
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ComposeViewHolder
import app.network.AlertHelper
import app.network.GoodsDetailBasicInfoCompose
import app.network.FormattedReport
import app.network.TypedValue2

internal class SomeGoodsDetailBasicInfoViewHolder(itemView: View) : ComposeViewHolder(itemView) {
    companion object {
        /**
         * Event id passed to onViewClick when the secondary slot of the info block is tapped.
         */
        const val EVENT_CLICK_SIZE_INFO = 0
    }

    override fun setDataOnView(items: ArrayList<TypedValue2>, itemForRecycler: TypedValue2, position: Int) {
        // The cast runs at bind time, before any composition, so a row whose obj is not a
        // FormattedReport fails here with ClassCastException.
        val basicInfo = itemForRecycler.obj as FormattedReport
        (binding as ViewholderComposeContainerBinding).cvItem.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
            // The wish and share actions are remembered per flag, so a rebind with another item
            // builds them again from that item.
            val onClickWish = remember(basicInfo.isForeign) {
                AlertHelper.textAlertAction(itemView.context, basicInfo.isForeign)
            }
            // Kept without keys because the lambda only forwards a constant event id, so one
            // instance serves every recomposition and the composable keeps getting the same
            // callback.
            val onClickSizeInfo = remember { { onViewClick(EVENT_CLICK_SIZE_INFO) } }
            val onClickShare = remember(basicInfo.isEnabled) {
                AlertHelper.colorAlertAction(itemView.context, basicInfo.isEnabled)
            }

            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                HorizontalDivider(
                    color = DravonixColor.G10,
                    thickness = 8.dp,
                )

                // Maps report fields onto positional slots: colors to primary, sizes to secondary,
                // rates to third, status to fourth and body to fifth. isHighlighted decides
                // whether the secondary slot is enabled, and the third and fifth slots get no
                // click handler.
                GoodsDetailBasicInfoCompose(
                    tagText = basicInfo.title,
                    primaryValue = basicInfo.colors,
                    secondaryValue = basicInfo.sizes,
                    thirdValue = basicInfo.rates,
                    fourthValue = basicInfo.status,
                    fifthValue = basicInfo.body,
                    secondaryEnabled = basicInfo.isHighlighted,
                    onPrimaryClick = onClickWish,
                    onSecondaryClick = onClickSizeInfo,
                    onFourthClick = onClickShare,
                )
            }
        }
    }
}
