package net.dravonix.ssmarket.feature.some.stock.presentation.expiration.detail

import app.network.ExpirationDetail

// Marks the item's bottom sheet as loading
class SheetLoadingStartLambda(
    private val item: ExpirationDetail,
) : suspend () -> Unit {

    /**
     * Set before the request so the UI can show progress. The result handler resets it.
     */
    override suspend fun invoke() {
        item.isSheetLoading.value = true
    }
}
