/*
 * Lets the activity's remaining-count check for stock inquiries be passed as a no-argument
 * callback.
 */
package app.network

internal class StockInquiryCheckAction(
    private val activity: SelectGoodsInquiryStockActivity
) : () -> Unit {
    override fun invoke() {
        activity.checkStockInquiryRemainingCount()
    }
}
