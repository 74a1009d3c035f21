/*
 * Callback object forwarding each call to the view model's onConnectionFailed.
 */
package net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.manage

internal class OnConnectionFailedRef(private val viewModel: SomeSinsangCashManageViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.onConnectionFailed()
    }
}
