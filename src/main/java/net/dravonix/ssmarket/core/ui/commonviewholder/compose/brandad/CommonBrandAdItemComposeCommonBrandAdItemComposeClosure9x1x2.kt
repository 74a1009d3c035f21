/*
 * Maps each emitted Boolean to a callback: true runs onDragStart and false runs onDragEnd.
 * Repeated equal values run the same callback again.
 */
package net.dravonix.ssmarket.core.ui.commonviewholder.compose.brandad

import kotlinx.coroutines.flow.FlowCollector

internal class CommonBrandAdItemComposeCommonBrandAdItemComposeClosure9x1x2(
    private val onDragStart: Function0<Unit>,
    private val onDragEnd: Function0<Unit>
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        when {
            value -> onDragStart.invoke()
            else -> onDragEnd.invoke()
        }
    }
}
