/*
 * Adapts the view model's read overload that takes a SubscriptionRequest into a
 * (SubscriptionRequest) -> Unit function value.
 */
package net.dravonix.ssmarket.feature.some.staff.presentation.stafflist

import app.network.SubscriptionRequest

internal class ReadItemAction(
    private val receiver: SomeStaffListViewModel,
) : (SubscriptionRequest) -> Unit {
    override fun invoke(
        item: SubscriptionRequest,
    ) = receiver
        .read(
            item,
        )
}
