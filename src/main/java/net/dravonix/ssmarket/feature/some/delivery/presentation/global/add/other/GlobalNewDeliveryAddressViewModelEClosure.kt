/*
 * A suspending no-argument action bound to one view model; each call only sets its refreshing
 * flag.
 */
package net.dravonix.ssmarket.feature.some.delivery.presentation.global.add.other

/**
 * 새로고침 상태를 켜는 핸들러.
 */
class GlobalNewDeliveryAddressViewModelEClosure(private val viewModel: GlobalNewDeliveryAddressViewModel) : suspend () -> Unit {
    override suspend operator fun invoke() {
        viewModel.setRefreshing(true)
    }
}
