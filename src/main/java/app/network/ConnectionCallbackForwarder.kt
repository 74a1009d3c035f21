/*
 * Lets code expecting a FilterItem callback hand each item to
 * receiver.setInternalConnectionCallback; invoke and onCallback have the same effect.
 */
package app.network

import net.dravonix.ssmarket.block.common.filter.presentation.ui.bottomsheet.FilterBottomSheetViewModel

internal class ConnectionCallbackForwarder(private val receiver: FilterBottomSheetViewModel) : Function1<FilterItem, Unit> {
    override fun invoke(callback: FilterItem) {
        onCallback(callback)
    }

    fun onCallback(callback: FilterItem) {
        receiver.setInternalConnectionCallback(callback)
    }
}
