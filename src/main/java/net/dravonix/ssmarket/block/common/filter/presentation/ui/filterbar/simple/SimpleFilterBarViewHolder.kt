/*
 * Renders a recycler item holding a FilterButtonState as a Compose FilterButton inside the
 * binding's composeView, and reports a tap through onViewClick with EVENT_FILTER_BUTTON_CLICK. The
 * state carries an optional icon resource id and a required title resource id.
 */
package net.dravonix.ssmarket.block.common.filter.presentation.ui.filterbar.simple

import android.view.View

import java.util.ArrayList

import common.FilterButton
import x.RecyclerItem

import net.dravonix.ssmarket.block.common.filter.databinding.ViewholderFilterBarBinding
import net.dravonix.ssmarket.core.ui.compose.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract

internal class SimpleFilterBarViewHolder(view: View): ViewHolderGeneralAbstract<ViewholderFilterBarBinding>(view) {
    companion object {
        /**
         * Event code sent to onViewClick when the button is tapped.
         */
        const val EVENT_FILTER_BUTTON_CLICK = 111
    }

    data class FilterButtonState(
        val iconId: Int?,
        val titleId: Int
    ) {
        /**
         * Replaces the data-class default text, and the labels it prints differ from the property
         * names.
         */
        override fun toString(): String = "d(RemoteActionCompatParcelizer=$iconId, onTransact=$titleId)"
    }

    override fun setDataOnView(
        items: ArrayList<RecyclerItem>,
        itemForRecycler: RecyclerItem,
        position: Int
    ) {
        // The item's obj must be a FilterButtonState. A null or any other value makes this cast
        // throw before any content is set.
        val filterButtonState: FilterButtonState = itemForRecycler.obj as FilterButtonState
        binding.composeView.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
            // The button is only shown when an icon is set
            if (filterButtonState.iconId != null) {
                FilterButton(
                    iconId = filterButtonState.iconId,
                    title = filterButtonState.titleId,
                    onClick = { onViewClick(EVENT_FILTER_BUTTON_CLICK) }
                )
            }
        }
    }
}
