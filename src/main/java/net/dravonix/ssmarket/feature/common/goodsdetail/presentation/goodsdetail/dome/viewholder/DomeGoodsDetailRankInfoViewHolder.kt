/*
 * Binds a recycler row to Compose content: the payload in the TypedValue's obj is cast to
 * RankInfoList, and its rankInfoList is drawn as a rank block, a horizontally padded divider and
 * an 8 dp spacer stacked in one Column.
 */
package net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.dome.viewholder

import android.view.View
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.ssmarket.core.ui.compose.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.core.ui.recyclerview.databinding.ViewholderComposeContainerBinding
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ComposeViewHolder
import common.DomeGoodsDetailRankInfoCompose
import app.network.RankInfoList
import android.util.TypedValue

class DomeGoodsDetailRankInfoViewHolder(
    itemView: View
) : ComposeViewHolder(itemView) {

    override fun setDataOnView(
        items: ArrayList<TypedValue>,
        itemForRecycler: TypedValue,
        position: Int,
    ) {
        // Both `as` casts throw ClassCastException if the binding or the payload has another type;
        // items and position are never read.
        with(binding as ViewholderComposeContainerBinding) {
            val item = itemForRecycler.obj as RankInfoList

            // Content is set on cvItem on every bind, so a recycled holder shows the item from the
            // latest call.
            cvItem.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
                with(item) {
                    // With an empty rankInfoList the Column is still composed but holds no
                    // children.
                    Column {
                        // Rank section and its divider are shown only when there are rank entries
                        if (rankInfoList.isNotEmpty()) {
                            DomeGoodsDetailRankInfoCompose(rankInfoList = rankInfoList)

                            HorizontalDivider(
                                modifier = Modifier.padding(horizontal = 16.dp),
                                color = DravonixColor.G20
                            )

                            VerticalSpacer(8.dp)
                        }
                    }
                }
            }
        }
    }
}
