/*
 * Runs the view model's write each time this no-argument function is invoked.
 */
package net.dravonix.ssmarket.feature.some.staff.presentation.stafflist

internal class WriteViewModelAction(
    private val receiver: SomeStaffListViewModel,
) : () -> Unit {
    override fun invoke() =
        receiver
            .write()
}
