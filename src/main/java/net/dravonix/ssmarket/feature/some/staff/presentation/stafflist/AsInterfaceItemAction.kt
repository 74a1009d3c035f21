/*
 * Wraps the view model's selectItem as a (SubscriptionRequest) -> Unit, passing each invoked
 * request through unchanged.
 */
package net.dravonix.ssmarket.feature.some.staff.presentation.stafflist

import app.network.SubscriptionRequest

internal class AsInterfaceItemAction(
    private val receiver: SomeStaffListViewModel,
) : (SubscriptionRequest) -> Unit {
    override fun invoke(
        item: SubscriptionRequest,
    ) = receiver
        .selectItem(
            item,
        )
}
