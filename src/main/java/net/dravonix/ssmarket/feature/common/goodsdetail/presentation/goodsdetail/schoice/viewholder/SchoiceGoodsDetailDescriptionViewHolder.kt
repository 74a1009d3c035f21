/*
 * Renders a description row from a DescriptionData item through Compose. It passes the title,
 * body, translation flag and expanded state to DescriptionInfo. A click on the block is forwarded
 * to onViewClick as EVENT_CLICK_TRANSLATE.
 */
package net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.schoice.viewholder

import android.view.View
import net.dravonix.ssmarket.core.ui.compose.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.core.ui.recyclerview.databinding.ViewholderComposeContainerBinding
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ComposeViewHolder
import app.network.DescriptionData
import app.network.DescriptionInfo
import x.RecyclerItem
import java.util.ArrayList

class SchoiceGoodsDetailDescriptionViewHolder(itemView: View) : ComposeViewHolder(itemView) {
    override fun setDataOnView(
        items: ArrayList<RecyclerItem>,
        itemForRecycler: RecyclerItem,
        position: Int,
    ) {
        // data.body is handed on as the description argument. The cast fails with
        // ClassCastException for any other obj type.
        val data = itemForRecycler.obj as DescriptionData
        val composeView = (binding as ViewholderComposeContainerBinding).cvItem
        composeView.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
            DescriptionInfo(
                title = data.title,
                description = data.body,
                isTranslatable = data.isTranslatable,
                isExpanded = data.isExpanded,
                onClick = {
                    onViewClick(EVENT_CLICK_TRANSLATE)
                }
            )
        }
    }

    companion object {
        /**
         * This is the only event code here, and its value 0 is also used by other holders' codes.
         */
        const val EVENT_CLICK_TRANSLATE = 0
    }
}
