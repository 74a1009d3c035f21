/*
 * Calls the activity's goToCart each time this function value is invoked.
 */
package net.dravonix.ssmarket.feature.some.staff.presentation.stafflist

internal class GoToCartAction(
    private val receiver: SomeStaffListActivity,
) : () -> Unit {
    override fun invoke() = with(receiver) {
        `goToCart`()
    }
}
