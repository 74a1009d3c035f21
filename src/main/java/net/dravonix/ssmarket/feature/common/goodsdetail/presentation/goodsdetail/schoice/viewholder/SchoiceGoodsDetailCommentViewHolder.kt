/*
 * Binds a recycler row whose item carries a CommentInfoUiModel and renders it through Compose as
 * an 8 dp divider above the CommentInfo block. setDataOnView casts the item and the holder's
 * binding, then sets the compose content on the container's cvItem view. A banner tap is reported
 * back through onViewClick with this holder's banner event code.
 */
package net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.schoice.viewholder

import android.view.View
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.ssmarket.core.ui.compose.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.core.ui.recyclerview.databinding.ViewholderComposeContainerBinding
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ComposeViewHolder
import app.network.CommentInfo
import app.network.CommentInfoUiModel
import x.RecyclerItem
import java.util.ArrayList

class SchoiceGoodsDetailCommentViewHolder(itemView: View) : ComposeViewHolder(itemView) {
    override fun setDataOnView(
        items: ArrayList<RecyclerItem>,
        itemForRecycler: RecyclerItem,
        position: Int,
    ) {
        // The cast throws ClassCastException if the adapter pairs this holder with an item whose
        // obj is another type, so item type and holder have to match.
        val data = itemForRecycler.obj as CommentInfoUiModel
        val composeView = (binding as ViewholderComposeContainerBinding).cvItem
        composeView.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                HorizontalDivider(
                    color = DravonixColor.G10,
                    thickness = 8.dp
                )
                // isHighlyRated is fixed to true here rather than read from the model, so it is
                // the same for every comment row this holder binds.
                CommentInfo(
                    commentCount = data.commentCount,
                    hasBanner = data.hasBanner,
                    isHighlyRated = true,
                    onBannerClicked = {
                        onViewClick(EVENT_CLICK_SCHOICE_BANNER)
                    }
                )
            }
        }
    }

    /**
     * These are the event codes passed to onViewClick. They start at 0 like the other holders'
     * codes, so a code alone does not say which holder sent it.
     */
    companion object {
        const val EVENT_CLICK_GO_COMMENT = 0
        const val EVENT_CLICK_SCHOICE_BANNER = 1
    }
}
