/*
 * Renders a comment row for a recycler item whose obj is CommentData. setDataOnView casts the
 * payload and sets Compose content on cvItem, which draws a divider above GoodsCommentRow with the
 * comment's id and liked state. A click on the row goes back to the holder through onViewClick as
 * EVENT_CLICK_SCHOICE_BANNER.
 */
package net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.schoice.holder

import android.view.View
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import composeRuntime.CommentData
import composeRuntime.GoodsCommentRow
import x.RecyclerItem
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.ssmarket.core.ui.compose.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.core.ui.recyclerview.databinding.ViewholderComposeContainerBinding
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract

class SchoiceGoodsDetailCommentViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<ViewholderComposeContainerBinding>(itemView) {

    override fun setDataOnView(items: ArrayList<RecyclerItem>, itemForRecycler: RecyclerItem, position: Int) {

        // The cast runs at bind time, outside the content lambda, so a wrong payload type fails
        // with ClassCastException before any composition starts.
        val d: CommentData = itemForRecycler.obj as CommentData

        binding.apply {
            cvItem.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
                Column {
                    HorizontalDivider(color = DravonixColor.G10, padding = 8.dp)
                    GoodsCommentRow(
                        d.id,
                        d.isLiked,
                        true,
                        onClickCommentItems = remember { { onViewClick(EVENT_CLICK_SCHOICE_BANNER) } }
                    )
                }
            }
        }
    }

    companion object {
        const val EVENT_CLICK_GO_COMMENT: Int = 0
        const val EVENT_CLICK_SCHOICE_BANNER: Int = 1
    }

}
