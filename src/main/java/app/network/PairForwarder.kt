/*
 * Two-argument callback taking FilterItems and a PickerEvent; invoke passes both, in the same
 * order, through onResult to receiver.onItemsPicked.
 */
package app.network

import net.dravonix.ssmarket.block.common.filter.presentation.ui.bottomsheet.FilterBottomSheetViewModel

internal class PairForwarder(private val receiver: FilterBottomSheetViewModel) : Function2<FilterItems, PickerEvent, Unit> {
    override fun invoke(p0: FilterItems, p1: PickerEvent) {
        onResult(p0, p1)
    }

    fun onResult(p0: FilterItems, p1: PickerEvent) {
        receiver.onItemsPicked(p0, p1)
    }
}
