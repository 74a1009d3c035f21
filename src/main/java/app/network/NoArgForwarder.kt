/*
 * No-argument callback: each invocation calls receiver.reset through onEvent, with nothing passed
 * or returned.
 */
package app.network

import net.dravonix.ssmarket.block.common.filter.presentation.ui.bottomsheet.FilterBottomSheetViewModel

internal class NoArgForwarder(private val receiver: FilterBottomSheetViewModel) : Function0<Unit> {
    override fun invoke() {
        onEvent()
    }

    fun onEvent() {
        receiver.reset()
    }
}
