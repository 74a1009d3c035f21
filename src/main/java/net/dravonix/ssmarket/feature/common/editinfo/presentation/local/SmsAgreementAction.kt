/*
 * Wraps the view model's SMS marketing agreement update as a no-argument callback.
 */
package net.dravonix.ssmarket.feature.common.editinfo.presentation.local

internal class SmsAgreementAction(
    private val viewModel: MyPageEditViewModel,
) : () -> Unit {

    override fun invoke() {
        viewModel.updateSmsMarketingAgreement()
    }
}
