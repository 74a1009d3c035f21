/*
 * Holds four composable lambdas that each render DomeHomeStoreInfoBottomSheet from
 * getPreviewUiState(), differing only in which fields copy() clears, with no-op dismiss and
 * shop-now callbacks.
 */
package net.dravonix.ssmarket.core.ui.domestoreinfo.bottomsheet

import androidx.compose.runtime.Composable

// Preview contents of the store info bottom sheet, each with a different variant of the preview state.
internal object ComposableSingletonsDomeHomeStoreInfoBottomSheetKt {
    /**
     * Uses the preview state unmodified, as the baseline for the other three.
     */
    internal val `lambda$2121106804`: @Composable () -> Unit = {
        DomeHomeStoreInfoBottomSheet(
            uiState = getPreviewUiState(),
            onDismissRequest = {},
            onShopNowClick = {},
        )
    }

    /**
     * Only checkoutGuideText is blanked; shippingTips keep their preview values.
     */
    internal val `lambda$-679948043`: @Composable () -> Unit = {
        DomeHomeStoreInfoBottomSheet(
            uiState = getPreviewUiState().copy(
                checkoutGuideText = ""
            ),
            onDismissRequest = {},
            onShopNowClick = {},
        )
    }

    /**
     * Only shippingTips is emptied; checkoutGuideText keeps its preview value.
     */
    internal val `lambda$813964406`: @Composable () -> Unit = {
        DomeHomeStoreInfoBottomSheet(
            uiState = getPreviewUiState().copy(
                shippingTips = emptyList()
            ),
            onDismissRequest = {},
            onShopNowClick = {},
        )
    }

    /**
     * Both fields are cleared together, combining the two single-field variants above.
     */
    internal val `lambda$-1987090441`: @Composable () -> Unit = {
        DomeHomeStoreInfoBottomSheet(
            uiState = getPreviewUiState().copy(
                checkoutGuideText = "",
                shippingTips = emptyList()
            ),
            onDismissRequest = {},
            onShopNowClick = {},
        )
    }
}
