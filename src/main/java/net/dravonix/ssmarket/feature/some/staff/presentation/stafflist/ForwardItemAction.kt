/*
 * Wraps the view model's forwardItem as a (SubscriptionRequest) -> Unit, passing each request
 * through unchanged.
 */
package net.dravonix.ssmarket.feature.some.staff.presentation.stafflist

import app.network.SubscriptionRequest

internal class ForwardItemAction(
    private val receiver: SomeStaffListViewModel,
) : (SubscriptionRequest) -> Unit {
    override fun invoke(
        item: SubscriptionRequest,
    ) = receiver
        .forwardItem(
            item,
        )
}
