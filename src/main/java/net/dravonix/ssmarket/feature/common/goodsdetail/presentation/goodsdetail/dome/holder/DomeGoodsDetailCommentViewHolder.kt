/*
 * Renders a goods comment row in Compose inside the cvItem container, with an 8 dp g10 divider
 * drawn above it. The row takes the commentId from the GoodsCommentInfo in the recycler item and
 * reports its click as event 0 through onViewClick.
 */
package net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.dome.holder

import android.view.View
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import java.util.ArrayList
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.ssmarket.core.ui.compose.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.core.ui.recyclerview.databinding.ViewholderComposeContainerBinding
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import shared.GoodsCommentInfo
import shared.GoodsCommentRow
import x.RecyclerItem

class DomeGoodsDetailCommentViewHolder(itemView: View) : ViewHolderGeneralAbstract<ViewholderComposeContainerBinding>(itemView) {

    companion object {
        /**
         * Has the same value, 0, that the row's click passes to onViewClick.
         */
        const val EVENT_CLICK_GO_COMMENT = 0
    }

    override fun setDataOnView(items: ArrayList<RecyclerItem>, itemForRecycler: RecyclerItem, position: Int) {

        val info = itemForRecycler.obj as GoodsCommentInfo

        binding.cvItem.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
            Column {
                HorizontalDivider(DravonixColor.g10, thickness = 8.dp)
                // remember keeps one lambda instance across recompositions, so GoodsCommentRow
                // gets a stable callback instead of a new one on each pass.
                GoodsCommentRow(
                    info.commentId,
                    false,
                    false,
                    remember {
                        { onViewClick(0) }
                    }
                )
            }
        }
    }
}
