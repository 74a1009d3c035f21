/*
 * Draws the comment summary row of the goods detail list from a CommentInfoUiModel: an optional
 * 8dp divider over GoodsDetailCommentInfoCompose. A tap on the summary is reported back through
 * onViewClick with EVENT_CLICK_GO_COMMENT.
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
import app.network.GoodsDetailCommentInfoCompose
import app.network.CommentInfoUiModel
import app.network.TypedValue2

internal class SomeGoodsDetailCommentViewHolder(itemView: View) : ComposeViewHolder(itemView) {
    companion object {
        const val EVENT_CLICK_GO_COMMENT = 0
    }

    override fun setDataOnView(items: ArrayList<TypedValue2>, itemForRecycler: TypedValue2, position: Int) {
        // Cast at bind time, outside the composable, so a wrong payload type throws before
        // anything is composed.
        val commentInfo = itemForRecycler.obj as CommentInfoUiModel
        (binding as ViewholderComposeContainerBinding).cvItem.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The divider is drawn only while enabled is false. The same flag goes to
                // isLoading below, so a row with enabled set to true shows no divider and shows
                // the loading state at the same time.
                if (!commentInfo.enabled) {
                    HorizontalDivider(
                        color = DravonixColor.G10,
                        thickness = 8.dp,
                    )
                }

                // onClick is remembered without keys because it only forwards a constant event id;
                // expanded is passed straight through as isOpen.
                GoodsDetailCommentInfoCompose(
                    reviewCount = commentInfo.commentCount,
                    isLoading = commentInfo.enabled,
                    isOpen = commentInfo.expanded,
                    onClick = remember { { onViewClick(EVENT_CLICK_GO_COMMENT) } },
                )
            }
        }
    }
}
