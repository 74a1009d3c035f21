/*
 * Turns the sheet's onBottomButtonClick into a plain () -> Unit callback, one call per invoke.
 */
package app.network

// Bound reference to DomeOrderListSoPlusAgreeBottomSheet::onBottomButtonClick
internal class BottomButtonClickReference(private val receiver: DomeOrderListSoPlusAgreeBottomSheet) : () -> Unit {
    override fun invoke() { receiver.onBottomButtonClick() }
}
