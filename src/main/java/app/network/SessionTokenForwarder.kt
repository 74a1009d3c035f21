/*
 * FilterItem callback that routes each item through onToken to receiver.onTokenChanged, adding no
 * checks or state of its own.
 */
package app.network

import net.dravonix.ssmarket.block.common.filter.presentation.ui.bottomsheet.FilterBottomSheetViewModel

internal class SessionTokenForwarder(private val receiver: FilterBottomSheetViewModel) : Function1<FilterItem, Unit> {
    override fun invoke(token: FilterItem) {
        onToken(token)
    }

    fun onToken(token: FilterItem) {
        receiver.onTokenChanged(token)
    }
}
