/*
 * Collects integer values from a flow and asks the fragment's view model to reload whenever the
 * fragment's shouldReload check accepts the emitted value.
 */
package net.dravonix.ssmarket.feature.dome.orderlist.presentation.ssd

import app.network.FlowCollector

internal class ReloadOnVisibilityCollector(
    private val fragment: DomeOrderListSSDFragment
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        if (fragment.shouldReload(value))
            fragment.viewModel().reload()
    }
}
