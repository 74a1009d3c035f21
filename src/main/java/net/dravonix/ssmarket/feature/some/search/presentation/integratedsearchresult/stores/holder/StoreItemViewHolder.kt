/*
 * Shows one store search result in a RecyclerView row by placing Compose content into the row's
 * container view. Taps on the store or its add button reach the shared onViewClick callback with
 * an event code and the tapped item.
 */
package net.dravonix.ssmarket.feature.some.search.presentation.integratedsearchresult.stores.holder

import android.view.View
import composeRuntime.DebugConfig
import x.RecyclerItem
import composeRuntime.SearchResultModel
import java.util.ArrayList
import net.dravonix.ssmarket.core.ui.compose.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.core.ui.recyclerview.databinding.ViewholderComposeContainerBinding
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract

class StoreItemViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<ViewholderComposeContainerBinding>(itemView) {
    companion object {
        /**
         * Listeners of onViewClick tell the two taps apart by these codes: 0 for the store, 1 for
         * add.
         */
        const val EVENT_TYPE_STORE_CLICK = 0
        const val EVENT_TYPE_ADD_CLICK = 1
    }

    override fun setDataOnView(items: ArrayList<RecyclerItem>, itemForRecycler: RecyclerItem, position: Int) {
        // The cast throws ClassCastException if this row's obj is anything other than a
        // StoreSearchItem.
        val data = itemForRecycler.obj as SearchResultModel.StoreSearchItem
        // Debug label showing the item's index and wsIdx
        val debugFooter = if (DebugConfig.enabled) {
            "index[${data.index}]\nwsIdx[${data.wsIdx()}]"
        } else {
            ""
        }

        // Content is set again on every bind, so a reused holder shows the current position and
        // data.
        binding.cvItem.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
            StoreItemContent(
                position = position,
                data = data,
                debugFooter = debugFooter,
                onStoreClick = { onStoreClick(it) },
                onAddClick = { onAddClick(it) }
            )
        }
    }

    /**
     * The listener receives code 0 together with the tapped item.
     */
    fun onStoreClick(item: SearchResultModel.StoreSearchItem) {
        onViewClick(EVENT_TYPE_STORE_CLICK, obj = item)
    }

    fun onAddClick(item: SearchResultModel.StoreSearchItem) {
        onViewClick(EVENT_TYPE_ADD_CLICK, obj = item)
    }
}
