/*
 * FilterItem callback where invoke goes through click to receiver.onItemClicked; it holds only the
 * receiver and returns nothing.
 */
package app.network

import net.dravonix.ssmarket.block.common.filter.presentation.ui.bottomsheet.FilterBottomSheetViewModel

internal class MediaItemForwarder(private val receiver: FilterBottomSheetViewModel) : Function1<FilterItem, Unit> {
    override fun invoke(data: FilterItem) {
        click(data)
    }

    fun click(data: FilterItem) {
        receiver.onItemClicked(data)
    }
}
