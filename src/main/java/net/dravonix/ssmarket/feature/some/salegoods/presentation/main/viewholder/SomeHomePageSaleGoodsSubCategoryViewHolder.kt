/*
 * Renders, in Compose, the sub-category chips of the currently selected category for one list row.
 * When there are no categories, or the selected one has no children, it sets the row's height to 1
 * instead of drawing anything. A tap on a chip reports the chip's index and child item as
 * EVENT_CLICK_CHIP.
 */
package net.dravonix.ssmarket.feature.some.salegoods.presentation.main.viewholder

import android.view.View
import android.view.ViewGroup
import app.network.CategorySubMenuCompose
import app.network.IndexedItem
import app.network.TypedValue2
import app.network.indexOfFirstOrNull
import net.dravonix.ssmarket.core.ui.compose.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ComposeViewHolder

class SomeHomePageSaleGoodsSubCategoryViewHolder(itemView: View) : ComposeViewHolder(itemView) {

    companion object {
        /**
         * Event id passed to onViewClick when a chip is tapped.
         */
        const val EVENT_CLICK_CHIP = 0
    }

    override fun setDataOnView(items: ArrayList<TypedValue2>, itemForRecycler: TypedValue2, position: Int) {
        val state = (itemForRecycler.obj as IndexedItem).item

        // Reset on each bind because an earlier bind of this recycled row may have set the height
        // to 1.
        binding.root.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        binding.cvItem.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
            if (state.items.isEmpty()) {
                binding.root.layoutParams.height = 1
            } else {
                // index!! throws if the list is not empty but no item is marked selected.
                val index = state.items.indexOfFirstOrNull { it.selected }
                val selected = state.items[index!!]
                if (selected.children.isEmpty()) {
                    binding.root.layoutParams.height = 1
                } else {
                    // overlayEnabled follows state.expanded, and onChange maps the tapped index
                    // back to that child in selected.children.
                    CategorySubMenuCompose(
                        items = selected.children,
                        overlayEnabled = state.expanded,
                        onChange = { index ->
                            onViewClick(EVENT_CLICK_CHIP, index, selected.children[index])
                        }
                    )
                }
            }
        }
    }
}
