/*
 * Binds the basic info row by casting the item's obj to FormattedReport and drawing it with
 * Compose inside the container's cvItem. The content is a Column with an 8dp divider above
 * GoodsDetailBasicInfoCompose, which receives the report's fields and three click actions. A tap
 * on size info is passed to the adapter's listener through onViewClick with EVENT_CLICK_SIZE_INFO.
 * The alert and notice actions are built by AlertHelper from the report.
 */
package net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.schoice.viewholder

import android.view.View

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.ssmarket.core.ui.compose.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.core.ui.recyclerview.databinding.ViewholderComposeContainerBinding
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ComposeViewHolder

import app.network.AlertHelper
import app.network.FormattedReport
import app.network.GoodsDetailBasicInfoCompose
import app.network.TypedValue2

class SchoiceGoodsDetailBasicInfoViewHolder(itemView: View) : ComposeViewHolder(itemView) {

    companion object {
        /**
         * The listener receives this id through onViewClick and uses it to tell the size info tap
         * apart from other events.
         */
        const val EVENT_CLICK_SIZE_INFO = 0
    }

    override fun setDataOnView(
        items: ArrayList<TypedValue2>,
        itemForRecycler: TypedValue2,
        position: Int
    ) {
        // The adapter registers this holder for ITEM_TYPE_BASIC_INFO, whose wrapper holds a
        // FormattedReport. An obj of any other type makes this cast throw.
        val basicInfo = itemForRecycler.obj as FormattedReport

        (binding as ViewholderComposeContainerBinding).cvItem.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
            // The alert and notice actions are remembered per info, so a rebind with another item
            // builds them again from that item.
            val onClickAlert = remember(basicInfo.alertInfo) {
                AlertHelper.createAlertAction(itemView.context, basicInfo.alertInfo)
            }
            // This action uses no item data and only sends the event id, so it has no key and is
            // created once.
            val onClickSizeInfo = remember {
                { onViewClick(EVENT_CLICK_SIZE_INFO) }
            }
            val onClickNotice = remember(basicInfo.noticeInfo) {
                AlertHelper.createNoticeAction(itemView.context, basicInfo.noticeInfo)
            }

            Column(
                modifier = Modifier
                    .background(DravonixColor.primary04)
                    .fillMaxWidth()
            ) {
                HorizontalDivider(color = DravonixColor.g10, thickness = 8.dp)
                GoodsDetailBasicInfoCompose(
                    basicInfo.title,
                    basicInfo.subtitle,
                    basicInfo.contents,
                    basicInfo.label,
                    basicInfo.value,
                    basicInfo.detail,
                    basicInfo.note,
                    onClickAlert,
                    onClickSizeInfo,
                    onClickNotice
                )
            }
        }
    }
}
