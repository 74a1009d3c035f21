package net.dravonix.ssmarket.feature.some.inquirystock.presentation.selectgoods

import net.dravonix.ssmarket.R
import x.RemainingCountResponse

internal class ErrorHandler(
    private val model: SomeSelectGoodsInquiryStockViewModel,
) : suspend (RemainingCountResponse) -> Unit {
    /**
     * Clears refreshing before reporting, so a failed request never leaves the indicator running.
     */
    override suspend fun invoke(result: RemainingCountResponse) {
        model.refreshing = false
        val message = result.meta.message
        // Falls back to a default text resource when the response carries no message
        model.emitSnackBar(message.ifEmpty { R.string.loc_text_1898 })
    }
}
