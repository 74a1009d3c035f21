/*
 * No-argument callback: invoke calls reset, which calls receiver.clear; nothing is passed in or
 * returned.
 */
package app.network

import net.dravonix.ssmarket.block.common.filter.presentation.ui.bottomsheet.FilterBottomSheetViewModel

internal class ResetForwarder(private val receiver: FilterBottomSheetViewModel) : Function0<Unit> {
    override fun invoke() {
        reset()
    }

    fun reset() {
        receiver.clear()
    }
}
