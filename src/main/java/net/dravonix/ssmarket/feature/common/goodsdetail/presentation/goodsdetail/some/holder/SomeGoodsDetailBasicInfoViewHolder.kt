/*
 * Binds a product's basic information into a Compose row under an 8dp divider. Title, price,
 * brand, category, code, origin and material go straight to BasicInfoContent, together with three
 * size-related handlers. Two handlers are built by sizeInfoAction and sizeInfoHelpAction from the
 * view's context. Only the size-info text tap reports back to the listener, through onViewClick.
 */
package net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.some.holder

import android.view.View
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import composeRuntime.BasicInfoContent
import composeRuntime.BasicInfoData
import x.RecyclerItem
import composeRuntime.sizeInfoAction
import composeRuntime.sizeInfoHelpAction
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.ssmarket.core.ui.compose.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.core.ui.recyclerview.databinding.ViewholderComposeContainerBinding
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract

class SomeGoodsDetailBasicInfoViewHolder(
    itemView: View
) : ViewHolderGeneralAbstract<ViewholderComposeContainerBinding>(itemView) {

    companion object {
        /**
         * This is the only event this holder sends; the size button and the help button run their
         * own actions instead.
         */
        const val EVENT_CLICK_SIZE_INFO = 0
    }

    override fun setDataOnView(
        items: ArrayList<RecyclerItem>,
        itemForRecycler: RecyclerItem,
        position: Int
    ) {
        // Throws ClassCastException when the item's obj is not a BasicInfoData.
        val data = itemForRecycler.obj as BasicInfoData
        // The actions below are remembered per sizeInfo and sizeGuide, so they follow the bound
        // item.
        binding.cvItem.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
            val sizeInfoBtnClick = remember(data.sizeInfo) { sizeInfoAction(itemView.context, data.sizeInfo) }
            // No key is needed because this lambda uses nothing from data, only the holder and a
            // fixed event code. It passes no position and no object to onViewClick.
            val sizeInfoTextClick = remember { { onViewClick(EVENT_CLICK_SIZE_INFO) } }
            val sizeInfoHelpBtnClick = remember(data.sizeGuide) { sizeInfoHelpAction(itemView.context, data.sizeGuide) }
            Column {
                HorizontalDivider(color = DravonixColor.G10, thickness = 8.dp)
                BasicInfoContent(
                    data.title,
                    data.price,
                    data.brand,
                    data.category,
                    data.code,
                    data.origin,
                    data.material,
                    sizeInfoBtnClick,
                    sizeInfoTextClick,
                    sizeInfoHelpBtnClick
                )
            }
        }
    }
}
