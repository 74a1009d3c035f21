/*
 * Calls the view model's forwardCall whenever this no-argument function is invoked.
 */
package net.dravonix.ssmarket.feature.some.staff.presentation.stafflist

internal class ViewModelCallAction(
    private val receiver: SomeStaffListViewModel,
) : () -> Unit {
    override fun invoke() =
        receiver
            .forwardCall()
}
