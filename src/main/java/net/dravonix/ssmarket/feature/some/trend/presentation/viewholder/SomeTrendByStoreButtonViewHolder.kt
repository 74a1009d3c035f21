/*
 * Binds a StoreButtonData entry into a Compose "move to store" button row of a RecyclerView list.
 * A missing entry, an entry of another type, or one with no items collapses the container to 1
 * pixel and returns. Otherwise the container wraps its content and the Compose area gets a fixed
 * height. The button's click reports EVENT_TYPE_MOVE_TO_STORE_CLICK with a 1-based index through
 * onViewClick.
 */
package net.dravonix.ssmarket.feature.some.trend.presentation.viewholder

import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import net.dravonix.designsystem.R
import net.dravonix.ssmarket.core.ui.compose.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.some.trend.databinding.ViewholderSomeTrendByStoreButtonBinding
import app.network.DirectButton
import app.network.ResourceIds2
import app.network.StoreButtonData
import app.network.TypedValue2
import app.network.dp

class SomeTrendByStoreButtonViewHolder(itemView: View) : ViewHolderGeneralAbstract<ViewholderSomeTrendByStoreButtonBinding>(itemView) {

    override fun setDataOnView(items: ArrayList<TypedValue2>, itemForRecycler: TypedValue2, position: Int) {
        // The safe cast yields null for an obj of another type, so such entries fall into the
        // collapsed branch instead of throwing.
        val storeButtonData = itemForRecycler.obj as? StoreButtonData

        if (storeButtonData == null || storeButtonData.items.isEmpty()) {
            // Collapse the row when there is no store to move to
            binding.container.layoutParams = binding.container.layoutParams.apply {
                height = 1
            }
            return
        } else {
            // Recycled holders may arrive collapsed, so the height is restored on every successful
            // bind.
            binding.container.layoutParams = binding.container.layoutParams.apply {
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            binding.composeView.layoutParams = binding.composeView.layoutParams.apply {
                // Fixes the button area's height so the Compose button has a set size inside the
                // wrapping container.
                height = 40.dp
            }
        }

        // A selected item at index 0 reports 1 on click; an item not found gives -1 and reports 0.
        val index = storeButtonData.items.indexOf(storeButtonData.item)
        binding.composeView.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
            DirectButton(
                modifier = Modifier.fillMaxWidth(),
                label = stringResource(ResourceIds2.string.loc_trend_08),
                onClick = { onViewClick(EVENT_TYPE_MOVE_TO_STORE_CLICK, index + 1, storeButtonData.item) },
                drawableRes = R.drawable.ic_arrow_right,
            )
        }
    }

    companion object {
        /**
         * Event code passed to onViewClick, distinct from the category button's code 0.
         */
        const val EVENT_TYPE_MOVE_TO_STORE_CLICK = 1
    }

}
