/*
 * Shows a store trend title through Compose in one outer-list row, shrinking the row to 1 pixel
 * when the title is empty.
 */
package net.dravonix.ssmarket.feature.some.trend.presentation.holder

import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import x.RecyclerItem
import app.network.TrendByStoreTitle
import net.dravonix.ssmarket.core.ui.compose.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.utils.essential.common.getDpToPx
import net.dravonix.ssmarket.feature.some.trend.databinding.ViewholderSomeTrendByStoreTitleBinding
import net.dravonix.ssmarket.feature.some.trend.presentation.viewholder.container

class SomeTrendByStoreTitleViewHolder(itemView: View) : ViewHolderGeneralAbstract<ViewholderSomeTrendByStoreTitleBinding>(itemView) {
    override fun initBinding() {
        // Starting height is 26 dp in pixels, replaced on each bind by 1 pixel or wrap content.
        binding.container.layoutParams = binding.container.layoutParams.apply {
            height = getDpToPx(26)
        }
    }

    override fun setDataOnView(
        items: ArrayList<RecyclerItem>,
        itemForRecycler: RecyclerItem,
        position: Int
    ) {
        // The outer item must carry a String; any other obj throws ClassCastException.
        val title = itemForRecycler.obj as String
        // An empty title shrinks the row and returns before any Compose content is set.
        if (title.isEmpty()) {
            binding.container.layoutParams = binding.container.layoutParams.apply {
                height = 1
            }
            return
        } else {
            binding.container.layoutParams = binding.container.layoutParams.apply {
                // Recycled holders may have been shrunk by an earlier empty title, so the height
                // is restored on every non-empty bind.
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }

        // Each bind sets fresh content showing the current title.
        binding.composeView.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
            // The title's modifier (titleStyle, absent) is taken to be the full width the other
            // trend titles take (a guess).
            TrendByStoreTitle(title, Modifier.fillMaxWidth())
        }
    }
}
