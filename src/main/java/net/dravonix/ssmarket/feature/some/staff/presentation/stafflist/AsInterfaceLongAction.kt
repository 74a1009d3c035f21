/*
 * Turns the view model's selectItemById into a (Long) -> Unit that passes the given value through
 * unchanged.
 */
package net.dravonix.ssmarket.feature.some.staff.presentation.stafflist

internal class AsInterfaceLongAction(
    private val receiver: SomeStaffListViewModel,
) : (Long) -> Unit {
    override fun invoke(
        isOpen: Long,
    ) = receiver
        .selectItemById(
            isOpen,
        )
}
