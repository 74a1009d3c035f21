/*
 * Expands the app bar with animation whenever the incoming value equals View.VISIBLE. Other
 * values, such as GONE or INVISIBLE, are ignored.
 */
package net.dravonix.ssmarket.feature.dome.home.presentation.main

import android.view.View
import kotlinx.coroutines.flow.FlowCollector

internal class DomeHomeTopVisibilityCollector(
    private val fragment: DomeHomeFragment,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        if (value == View.VISIBLE) {
            fragment.binding.appBar.setExpanded(true, true)
        }
    }
}
