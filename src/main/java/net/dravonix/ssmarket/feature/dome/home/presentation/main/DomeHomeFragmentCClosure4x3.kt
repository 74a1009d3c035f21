/*
 * Coroutine body that gets a scroll event source from the fragment's dispatcher, then collects its
 * position flow so the app bar expands on visible values.
 */
package net.dravonix.ssmarket.feature.dome.home.presentation.main

import kotlinx.coroutines.CoroutineScope
import app.network.DispatchKeys as StyleManagementConstants
import app.network.ScrollEventSource

internal class DomeHomeFragmentCClosure4x3(private val fragment: DomeHomeFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The source is obtained through the fragment's keyed dispatcher
        val args = arrayOf<Any?>(fragment)
        // Keys are drawn in this order but passed as second, fourth, first, third, so reordering
        // these lines changes which key fills which argument.
        val first = StyleManagementConstants.nextKey()
        val second = StyleManagementConstants.nextKey()
        val third = StyleManagementConstants.nextKey()
        val source = DomeHomeFragment.dispatch(args, second,
            StyleManagementConstants.nextKey(), -2075639319, first, third,
            2075639335) as ScrollEventSource
        val flow = source.positionFlow()
        flow.collect(DomeHomeTopVisibilityCollector(fragment))
    }
}
