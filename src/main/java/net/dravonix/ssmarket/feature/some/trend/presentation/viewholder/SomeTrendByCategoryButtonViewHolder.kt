/*
 * Binds a CategoryButtonData entry into a Compose search button row of a RecyclerView list.
 * setDataOnView reads the selected item's label and finds that item's position in the entry's item
 * list. An empty label collapses the container and returns without composing anything. Otherwise
 * the row is restored to its normal size and background, and a DirectButton is composed; its click
 * reports EVENT_TYPE_DIRECT_SEARCH_CLICK with a 1-based index through onViewClick.
 */
package net.dravonix.ssmarket.feature.some.trend.presentation.viewholder

import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.core.content.ContextCompat
import net.dravonix.designsystem.R
import net.dravonix.ssmarket.core.ui.compose.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.some.trend.databinding.ViewholderSomeTrendByCategoryButtonBinding
import app.network.CategoryButtonData
import app.network.DirectButton
import app.network.ResourceIds2
import app.network.TypedValue2

class SomeTrendByCategoryButtonViewHolder(itemView: View) : ViewHolderGeneralAbstract<ViewholderSomeTrendByCategoryButtonBinding>(itemView) {

    override fun setDataOnView(items: ArrayList<TypedValue2>, itemForRecycler: TypedValue2, position: Int) {
        // The plain `as` cast throws if obj holds another type, while a null obj returns here and
        // leaves the row as it was last bound.
        val categoryButtonData = itemForRecycler.obj as CategoryButtonData? ?: return
        val categoryName = categoryButtonData.item.label
        // indexOf matches by equals and gives -1 when the item is missing, so the click later
        // reports 0; an item at index 2 reports 3.
        val categoryIndex = categoryButtonData.items.indexOf(categoryButtonData.item)

        if (categoryName.isEmpty()) {
            // Collapse the row when there is no category to search for
            binding.container.layoutParams = binding.container.layoutParams.apply {
                // A height of 1 pixel keeps the row in the list while making it practically
                // invisible.
                height = 1
            }
            binding.container.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent))
            return
        } else {
            // Holders are recycled, so both branches must set the height and background, or a row
            // collapsed earlier would stay collapsed.
            binding.container.layoutParams = binding.container.layoutParams.apply {
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            binding.container.setBackgroundColor(ContextCompat.getColor(context, R.color.g05))
        }

        binding.composeView.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
            if (categoryName.isNotEmpty()) {
                // The label formats loc_trend_12 with the category name, and the click sends the
                // selected item along with its 1-based position.
                DirectButton(
                    modifier = Modifier.fillMaxWidth(),
                    label = stringResource(ResourceIds2.string.loc_trend_12, categoryName),
                    onClick = { onViewClick(EVENT_TYPE_DIRECT_SEARCH_CLICK, categoryIndex + 1, categoryButtonData.item) },
                    drawableRes = R.drawable.ic_search,
                )
            }
        }

    }

    companion object {
        /**
         * Event code passed to onViewClick, distinct from the store button's code 1.
         */
        const val EVENT_TYPE_DIRECT_SEARCH_CLICK = 0
    }

}
