/*
 * FilterItem callback whose invoke routes through connected to receiver.onConnected; it keeps only
 * the receiver reference and adds no checks.
 */
package app.network

import net.dravonix.ssmarket.block.common.filter.presentation.ui.bottomsheet.FilterBottomSheetViewModel

internal class ConnectedForwarder(private val receiver: FilterBottomSheetViewModel) : Function1<FilterItem, Unit> {
    override fun invoke(ro: FilterItem) {
        connected(ro)
    }

    fun connected(ro: FilterItem) {
        receiver.onConnected(ro)
    }
}
