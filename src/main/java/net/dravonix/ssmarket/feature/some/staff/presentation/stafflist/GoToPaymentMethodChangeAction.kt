/*
 * Invoking this no-argument function runs the activity's goToPaymentMethodChange method.
 */
package net.dravonix.ssmarket.feature.some.staff.presentation.stafflist

internal class GoToPaymentMethodChangeAction(
    private val receiver: SomeStaffListActivity,
) : () -> Unit {
    override fun invoke() = with(receiver) {
        `goToPaymentMethodChange`()
    }
}
