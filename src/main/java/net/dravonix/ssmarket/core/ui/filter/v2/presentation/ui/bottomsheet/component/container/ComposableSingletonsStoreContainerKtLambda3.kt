package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet.component.container

import androidx.compose.runtime.Composer

// Runs the StoreContainer preview content with the given composer
class ComposableSingletonsStoreContainerKtLambda3 : (Composer, Int) -> Unit {
    /**
     * Passes the composer and change flags through unchanged, so skipping behaviour stays with the
     * preview content.
     */
    override fun invoke(composer: Composer, changed: Int) {
        return ComposableSingletonsStoreContainerKt.storeContainerPreviewContent(composer, changed)
    }
}
