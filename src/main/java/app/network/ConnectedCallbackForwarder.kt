/*
 * Function object for FilterItem events: invoke calls onConnectedCallback, which passes the item
 * to receiver.onItemSelected without inspecting it or keeping any state.
 */
package app.network

import net.dravonix.ssmarket.block.common.filter.presentation.ui.bottomsheet.FilterBottomSheetViewModel

internal class ConnectedCallbackForwarder(private val receiver: FilterBottomSheetViewModel) : Function1<FilterItem, Unit> {
    override fun invoke(ro: FilterItem) {
        onConnectedCallback(ro)
    }

    fun onConnectedCallback(ro: FilterItem) {
        receiver.onItemSelected(ro)
    }
}
