/*
 * Flow collector that maps each boolean to a fragment callback: true calls onConnected, and false
 * calls onDisconnected.
 */
package net.dravonix.ssmarket.feature.some.totalgoods.presentation

import kotlinx.coroutines.flow.FlowCollector

internal class VisibilityCollector(
    private val fragment: SomeHomePageTotalFragment
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            fragment.onConnected()
        } else {
            // On false, resetState runs after onDisconnected rather than before it.
            fragment.onDisconnected()
            fragment.resetState()
        }
    }
}
