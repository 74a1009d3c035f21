/*
 * Reuses the shared web-view view model for delivery payment and adds only a goods stock count,
 * read from the same saved state handle it passes to the parent.
 */
package net.dravonix.ssmarket.feature.payment.deliverypay.presentation

import androidx.lifecycle.SavedStateHandle
import app.network.CartSource
import app.network.Inject
import net.dravonix.ssmarket.core.utils.essential.savedstate.nonnull
import net.dravonix.ssmarket.feature.common.webview.presentation.viewmodel.CommonWebViewViewModel

class DeliveryPayViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    cartSource: CartSource,
) : CommonWebViewViewModel(cartSource, savedStateHandle) {

    /**
     * Read under KEY_GOODS_STOCK_COUNT, with 0 given to nonnull as its second argument.
     */
    val goodsStockCount by savedStateHandle.nonnull(KEY_GOODS_STOCK_COUNT, 0)
}

private const val KEY_GOODS_STOCK_COUNT = "KEY_GOODS_STOCK_COUNT"
