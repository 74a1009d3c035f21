/*
 * Wraps the view model as a FilterItem callback; invoke delegates to onItem, which hands the item
 * unchanged to receiver.onItemReceived.
 */
package app.network

import net.dravonix.ssmarket.block.common.filter.presentation.ui.bottomsheet.FilterBottomSheetViewModel

internal class BrowserItemForwarder(private val receiver: FilterBottomSheetViewModel) : Function1<FilterItem, Unit> {
    override fun invoke(data: FilterItem) {
        onItem(data)
    }

    fun onItem(data: FilterItem) {
        receiver.onItemReceived(data)
    }
}
