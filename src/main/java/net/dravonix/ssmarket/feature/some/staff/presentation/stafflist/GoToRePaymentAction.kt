/*
 * A no-argument function value that calls the activity's goToRePayment.
 */
package net.dravonix.ssmarket.feature.some.staff.presentation.stafflist

internal class GoToRePaymentAction(
    private val receiver: SomeStaffListActivity,
) : () -> Unit {
    override fun invoke() = with(receiver) {
        `goToRePayment`()
    }
}
