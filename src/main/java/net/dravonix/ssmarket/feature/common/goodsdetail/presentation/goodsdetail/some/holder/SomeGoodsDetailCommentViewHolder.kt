/*
 * Draws one comment entry of a goods detail list inside a recycler view holder whose cvItem
 * container takes Compose content. On each bind, setDataOnView reads the item's payload and sets a
 * Column holding an optional divider above GoodsCommentRow, and the row's go-comment tap is
 * reported through onViewClick.
 */
package net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.some.holder

import android.view.View
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.unit.dp
import java.util.ArrayList
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.ssmarket.core.ui.compose.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.core.ui.recyclerview.databinding.ViewholderComposeContainerBinding
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import x.GoodsCommentInfo
import x.GoodsCommentRow
import x.RecyclerItem

class SomeGoodsDetailCommentViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<ViewholderComposeContainerBinding>(itemView) {
    override fun setDataOnView(items: ArrayList<RecyclerItem>, itemForRecycler: RecyclerItem, position: Int) {
        // The cast throws ClassCastException when obj is not a GoodsCommentInfo, so only comment
        // items may be bound to this holder.
        val data = itemForRecycler.obj as GoodsCommentInfo
        binding.cvItem.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
            Column {
                // The 8 dp G10 divider is drawn only when showDivider is false; when it is true
                // the row starts at the top of the Column.
                if (!data.showDivider) HorizontalDivider(
                    color = DravonixColor.G10,
                    thickness = 8.dp
                )
                GoodsCommentRow(
                    comment = data.comment,
                    showBadge = data.showDivider,
                    isHighlightBadge = data.isHighlightBadge,
                    onClickGoComment = {
                        onViewClick(EVENT_CLICK_GO_COMMENT)
                    }
                )
            }
        }
    }

    companion object {
        /**
         * This code is also 0 in the other holders here, so it identifies the action only together
         * with the holder that sent it.
         */
        const val EVENT_CLICK_GO_COMMENT = 0
    }
}
