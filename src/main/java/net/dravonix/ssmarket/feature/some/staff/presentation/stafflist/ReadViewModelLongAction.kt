/*
 * Binds the view model's Long overload of read as a (Long) -> Unit, passing the value through
 * unchanged.
 */
package net.dravonix.ssmarket.feature.some.staff.presentation.stafflist

internal class ReadViewModelLongAction(
    private val receiver: SomeStaffListViewModel,
) : (Long) -> Unit {
    override fun invoke(
        asUniqueId: Long,
    ) = receiver
        .read(
            asUniqueId,
        )
}
