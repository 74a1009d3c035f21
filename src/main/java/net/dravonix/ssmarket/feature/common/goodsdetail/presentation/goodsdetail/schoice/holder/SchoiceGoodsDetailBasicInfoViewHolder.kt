/*
 * Binds a recycler item carrying BasicInfoData into a Compose container. setDataOnView casts the
 * item's obj and sets Compose content on cvItem, which draws a divider above BasicInfoContent on a
 * Primary04 background. Three click lambdas are built inside that content and passed down. The
 * category click goes back to the holder through onViewClick with an event id from the companion
 * object. The size and color clicks come from sizeAction and colorAction, called with the view's
 * context.
 */
package net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.schoice.holder

import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import composeRuntime.BasicInfoContent
import composeRuntime.BasicInfoData
import x.RecyclerItem
import composeRuntime.adjustLayout
import composeRuntime.colorAction
import composeRuntime.sizeAction
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.ssmarket.core.ui.compose.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.core.ui.recyclerview.databinding.ViewholderComposeContainerBinding
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract

class SchoiceGoodsDetailBasicInfoViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<ViewholderComposeContainerBinding>(itemView) {
    override fun setDataOnView(items: ArrayList<RecyclerItem>, itemForRecycler: RecyclerItem, position: Int) =
        with(binding) {
            // The cast throws ClassCastException if this holder gets an item whose obj is not
            // BasicInfoData, so the view type and the payload type must stay paired.
            val d = itemForRecycler.obj as BasicInfoData
            cvItem.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
                // Click handlers are remembered once per composition
                val onSizeClick = remember(d.sizeInfo) { sizeAction(itemView.context, d.sizeInfo) }
                // No key is given, so this lambda outlives recompositions and calls onViewClick
                // with 0 (EVENT_CLICK_SIZE_INFO); it reads no item data, so rebinding leaves
                // nothing stale.
                val onCategoryClick = remember { { onViewClick(EVENT_CLICK_SIZE_INFO) } }
                // Size and color actions are remembered per sizeInfo and colorInfo, so they follow
                // the bound item.
                val onColorClick = remember(d.colorInfo) { colorAction(itemView.context, d.colorInfo) }

                Column(modifier = Modifier.background(DravonixColor.Primary04, RectangleShape).adjustLayout()) {
                    HorizontalDivider(color = DravonixColor.G10, padding = 8.dp)

                    BasicInfoContent(
                        brandName = d.brandName,
                        title = d.title,
                        subtitle = d.subtitle,
                        description = d.description,
                        price = d.price,
                        isNew = d.isNew,
                        tag = d.tag,
                        onSizeClick = onSizeClick,
                        onCategoryClick = onCategoryClick,
                        onColorClick = onColorClick,
                    )
                }
            }
        }

    companion object {
        /**
         * This is the event id that the category click passes to onViewClick, so listeners must
         * match on 0.
         */
        const val EVENT_CLICK_SIZE_INFO: Int = 0
    }
}
