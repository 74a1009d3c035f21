package net.dravonix.ssmarket.core.ui.storeorderlist.dome

import androidx.compose.runtime.Composable

/** Recomposes the preview with the same state. */
class DomeStoreOrderListScreenLambda12(
    private val state: DomeStoreOrderListUiState,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Keeps the same state instance, so each recomposition renders the identical preview.
        Preview(state)
    }
}
