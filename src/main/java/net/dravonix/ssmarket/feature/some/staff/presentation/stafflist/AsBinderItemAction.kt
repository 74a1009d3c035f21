/*
 * Adapts the view model's forwardItemCall into a (SubscriptionRequest) -> Unit, so a caller
 * holding only a function value can trigger it.
 */
package net.dravonix.ssmarket.feature.some.staff.presentation.stafflist

import app.network.SubscriptionRequest

internal class AsBinderItemAction(
    private val receiver: SomeStaffListViewModel,
) : (SubscriptionRequest) -> Unit {
    override fun invoke(
        isOn: SubscriptionRequest,
    ) = receiver
        .forwardItemCall(
            isOn,
        )
}
