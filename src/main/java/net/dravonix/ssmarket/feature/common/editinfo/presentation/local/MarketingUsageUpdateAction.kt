/*
 * Binds the view model's combined marketing usage and receipt agreement update as a no-argument
 * callback.
 */
package net.dravonix.ssmarket.feature.common.editinfo.presentation.local

internal class MarketingUsageUpdateAction(
    private val viewModel: MyPageEditViewModel,
) : () -> Unit {

    override fun invoke() {
        viewModel.updateMarketingUsageAndReceiveAgreement()
    }
}
