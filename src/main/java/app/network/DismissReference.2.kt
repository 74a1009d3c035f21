/*
 * Wraps the sheet's dismissAllowingStateLoss as a () -> Unit callback, and each invoke dismisses
 * the held sheet.
 */
package app.network

// Bound reference to DomeOrderListSoPlusAgreeBottomSheet::dismissAllowingStateLoss
internal class DismissReference(private val receiver: DomeOrderListSoPlusAgreeBottomSheet) : () -> Unit {
    override fun invoke() { receiver.dismissAllowingStateLoss() }
}
