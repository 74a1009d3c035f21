/*
 * FilterItems callback: each call passes the whole collection through onItems to
 * receiver.onItemsChanged without altering it here.
 */
package app.network

import net.dravonix.ssmarket.block.common.filter.presentation.ui.bottomsheet.FilterBottomSheetViewModel

internal class KeyForwarder(private val receiver: FilterBottomSheetViewModel) : Function1<FilterItems, Unit> {
    override fun invoke(it: FilterItems) {
        onItems(it)
    }

    fun onItems(it: FilterItems) {
        receiver.onItemsChanged(it)
    }
}
