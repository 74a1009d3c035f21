/*
 * Passes each emitted flow value to onSelectTab as an Int.
 */
package net.dravonix.designsystem.internal.tabbar

import kotlinx.coroutines.flow.FlowCollector

internal class CoreTabBarCoreTabBarLayoutClosure2x1x2<T>(
    private val onSelectTab: (Int) -> Unit,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Truncates, so 2.7 selects 2; non-Number values throw ClassCastException.
        onSelectTab((value as Number).toInt())
    }
}
