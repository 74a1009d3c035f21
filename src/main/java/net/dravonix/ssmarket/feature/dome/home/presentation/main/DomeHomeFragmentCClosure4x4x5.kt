/*
 * Routes each boolean from a flow to the fragment: true calls onConnected and false calls
 * onDisconnected, so repeated equal values repeat the call.
 */
package net.dravonix.ssmarket.feature.dome.home.presentation.main

import kotlinx.coroutines.flow.FlowCollector

internal class DomeHomeFragmentCClosure4x4x5(private val fragment: DomeHomeFragment) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            fragment.onConnected()
        } else {
            fragment.onDisconnected()
        }
    }
}
