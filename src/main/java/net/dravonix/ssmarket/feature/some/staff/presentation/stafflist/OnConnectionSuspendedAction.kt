/*
 * Lets a caller reach the view model's onConnectionSuspended through a plain () -> Unit.
 */
package net.dravonix.ssmarket.feature.some.staff.presentation.stafflist

internal class OnConnectionSuspendedAction(
    private val receiver: SomeStaffListViewModel,
) : () -> Unit {
    override fun invoke() =
        receiver
            .onConnectionSuspended()
}
