package net.dravonix.ssmarket.feature.dome.goodsdetail.presentation

import x.RefreshTrigger

internal class ProtectionRefresher(
    private val viewModel: DomeGoodsDetailViewModel,
) : suspend (RefreshTrigger) -> Unit {

    // The emitted value itself is not used; every emission triggers a refresh.
    override suspend fun invoke(trigger: RefreshTrigger) {
        // Passing false to refresh is the only change made, and it runs again on every trigger.
        viewModel.cartPaymentHolder
            .paymentState
            .refresh(false)
    }
}
