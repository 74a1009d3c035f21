/*
 * FilterItem callback that forwards each item through onDesc to receiver.onDescriptionChanged;
 * calling invoke or onDesc directly has the same effect.
 */
package app.network

import net.dravonix.ssmarket.block.common.filter.presentation.ui.bottomsheet.FilterBottomSheetViewModel

internal class DescriptionForwarder(private val receiver: FilterBottomSheetViewModel) : Function1<FilterItem, Unit> {
    override fun invoke(desc: FilterItem) {
        onDesc(desc)
    }

    fun onDesc(desc: FilterItem) {
        receiver.onDescriptionChanged(desc)
    }
}
