/*
 * Sets the view model's refreshing flag, which RemainingCountFetcher and ErrorHandler set back to
 * false.
 */
package net.dravonix.ssmarket.feature.some.inquirystock.presentation.selectgoods

internal class RefreshingStarter(
    private val model: SomeSelectGoodsInquiryStockViewModel,
) : suspend () -> Unit {
    override suspend fun invoke() {
        model.refreshing = true
    }
}
