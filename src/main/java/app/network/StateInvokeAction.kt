/*
 * Binds a UI state and an index into a no-argument action that passes the stored index to the
 * state's item-selection callback on each run.
 */
package app.network

import net.dravonix.ssmarket.feature.common.login.presentation.findidpw.FindIdPwViewModel

internal class StateInvokeAction(
    private val state: FindIdPwViewModel.UiState,
    private val index: Int,
) : () -> Unit {
    override fun invoke() {
        state.onItemSelected().invoke(index)
    }
}
