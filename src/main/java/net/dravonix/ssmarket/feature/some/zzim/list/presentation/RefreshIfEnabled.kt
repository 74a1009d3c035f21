/*
 * Turns refreshing on only when enabled is false; when enabled is true, invoking it does nothing.
 */
package net.dravonix.ssmarket.feature.some.zzim.list.presentation

internal class RefreshIfEnabled(
    private val enabled: Boolean,
    private val viewModel: SomeZzimListViewModel
) : suspend () -> Unit {
    override suspend fun invoke() {
        if (!enabled) {
            viewModel.setRefreshing(true)
        }
    }
}
