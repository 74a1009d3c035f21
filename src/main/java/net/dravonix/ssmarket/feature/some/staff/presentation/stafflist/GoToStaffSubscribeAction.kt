/*
 * Forwards each invocation of this no-argument function to the activity's goToStaffSubscribe.
 */
package net.dravonix.ssmarket.feature.some.staff.presentation.stafflist

internal class GoToStaffSubscribeAction(
    private val receiver: SomeStaffListActivity,
) : () -> Unit {
    override fun invoke() = with(receiver) {
        `goToStaffSubscribe`()
    }
}
