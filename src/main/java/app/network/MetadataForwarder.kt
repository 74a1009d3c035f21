/*
 * FilterItem callback that hands each item via onMetadata to receiver.onMetadataChanged; invoke
 * and onMetadata are interchangeable entry points.
 */
package app.network

import net.dravonix.ssmarket.block.common.filter.presentation.ui.bottomsheet.FilterBottomSheetViewModel

internal class MetadataForwarder(private val receiver: FilterBottomSheetViewModel) : Function1<FilterItem, Unit> {
    override fun invoke(data: FilterItem) {
        onMetadata(data)
    }

    fun onMetadata(data: FilterItem) {
        receiver.onMetadataChanged(data)
    }
}
