/*
 * Wraps the sheet's onSeeTermsClick as a () -> Unit, calling it once per invoke.
 */
package app.network

// Bound reference to DomeOrderListSoPlusAgreeBottomSheet::onSeeTermsClick
internal class SeeTermsClickReference(private val receiver: DomeOrderListSoPlusAgreeBottomSheet) : () -> Unit {
    override fun invoke() { receiver.onSeeTermsClick() }
}
