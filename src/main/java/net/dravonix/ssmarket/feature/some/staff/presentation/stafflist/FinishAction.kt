/*
 * Exposes the activity's finish() as a no-argument function value.
 */
package net.dravonix.ssmarket.feature.some.staff.presentation.stafflist

internal class FinishAction(
    private val receiver: SomeStaffListActivity,
) : () -> Unit {
    override fun invoke() =
        receiver
            .finish()
}
