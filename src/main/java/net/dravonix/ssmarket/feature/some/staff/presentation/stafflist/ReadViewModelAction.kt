/*
 * Calls the view model's no-argument read overload on each invocation.
 */
package net.dravonix.ssmarket.feature.some.staff.presentation.stafflist

internal class ReadViewModelAction(
    private val receiver: SomeStaffListViewModel,
) : () -> Unit {
    override fun invoke() =
        receiver
            .read()
}
