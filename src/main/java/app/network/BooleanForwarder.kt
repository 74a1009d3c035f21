/*
 * Adapts a Boolean callback so each invocation passes the flag unchanged to receiver.setEnabled,
 * holding no state of its own.
 */
package app.network

import net.dravonix.ssmarket.block.common.filter.presentation.ui.bottomsheet.FilterBottomSheetViewModel

internal class BooleanForwarder(private val receiver: FilterBottomSheetViewModel) : Function1<Boolean, Unit> {
    override fun invoke(enabled: Boolean) {
        set(enabled)
    }

    fun set(enabled: Boolean) {
        receiver.setEnabled(enabled)
    }
}
