/*
 * Renders the comment-count row of the goods detail list: an 8 dp G10 divider above
 * CommentInfoCompose, fed from a CommentInfoUiModel. Tapping the row sends EVENT_CLICK_GO_COMMENT
 * through onViewClick, so whoever listens to this holder decides what the click opens.
 */
package net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.dome.viewholder

import android.view.View
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import common.CommentInfoCompose
import app.network.CommentInfoUiModel
import x.RecyclerItem
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.ssmarket.core.ui.compose.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ComposeViewHolder

class DomeGoodsDetailCommentViewHolder(itemView: View) : ComposeViewHolder(itemView) {

    override fun setDataOnView(items: ArrayList<RecyclerItem>, itemForRecycler: RecyclerItem, position: Int) {
        val comment = itemForRecycler.obj as CommentInfoUiModel
        setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool(binding.cvItem) {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                HorizontalDivider(
                    color = DravonixColor.G10,
                    thickness = 8.dp
                )
                // Both boolean arguments are fixed to false; only the comment count comes from the
                // model.
                CommentInfoCompose(
                    comment.commentCount,
                    false,
                    false,
                    onClick = {
                        onViewClick(EVENT_CLICK_GO_COMMENT)
                    }
                )
            }
        }
    }

    companion object {
        /**
         * A listener can tell this row's click apart only by this value, 0, so other event codes
         * handled alongside it must differ.
         */
        const val EVENT_CLICK_GO_COMMENT = 0
    }
}
